package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Finds the fragment a ViewPager2 shows at a position. FragmentStateAdapter adds each page's
 * fragment to the fragment manager under the tag "f" + its item id; other pagers of the same
 * activity use the same tags, so the page must also lie in this pager.
 */
object PagerFragmentFinder {
    fun findFragment(viewPager: ViewPager2, fragmentManager: FragmentManager, position: Int): Fragment? {
        val adapter = viewPager.adapter as? FragmentStateAdapter ?: return null
        if (position < 0 || position >= adapter.itemCount) return null
        val tag = "f" + adapter.getItemId(position)
        return fragmentManager.fragments.firstOrNull { it.tag == tag && isInside(it.view, viewPager) }
    }

    private fun isInside(view: View?, pager: ViewPager2): Boolean {
        var parent = view?.parent
        while (parent != null) {
            if (parent === pager) return true
            parent = parent.parent
        }
        return false
    }
}
