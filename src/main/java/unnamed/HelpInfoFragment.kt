package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.familyphotoframe.R

/**
 * The frame screen's first-use help: how to fill a frame (tap a slot, pick a photo, then move
 * and zoom it). A tap anywhere closes it (the screen's help state turns off).
 */
class HelpInfoFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HelpInfoFragment = HelpInfoFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(0xCC000000.toInt())
            addView(TextView(context).apply {
                text = context.getString(R.string.text_help_frame)
                setTextColor(0xFFFFFFFF.toInt())
                gravity = Gravity.CENTER
            })
            setOnClickListener {
                val activity = activity ?: return@setOnClickListener
                ViewModelProvider(activity)[EditorViewModel2::class.java].updatePremium(false, false)
                visibility = View.GONE
                (parent as? View)?.visibility = View.GONE
            }
        }
    }
}
