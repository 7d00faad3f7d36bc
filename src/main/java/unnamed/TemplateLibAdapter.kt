package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caverock.androidsvg.SVG

/**
 * The collage templates of the layout panel (TemplateLibView). A tap selects the template and
 * reports its position (isNotify true: the user chose it); loadIcon selects one by name for the
 * editor (the editor already shows it).
 */
class TemplateLibAdapter(
    private val context: Context,
    private val templates: MutableList<TemplateItem>,
    private val onSelected: (position: Int, isNotify: Boolean) -> Unit
) : RecyclerView.Adapter<TemplateLibAdapter.TemplateViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    fun items(): List<TemplateItem> = templates

    /** A new photo count: the templates of the old one and the selection are dropped. */
    fun resetSelection() {
        templates.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the template named iconName (an empty name: the first one), marks it when selected,
     * and reports it with its position; null and -1 when there is none.
     */
    fun loadIcon(iconName: String = "", selected: Boolean, callback: (TemplateItem?, Int) -> Unit) {
        val position = if (TextUtils.isEmpty(iconName)) {
            if (templates.isEmpty()) -1 else 0
        } else {
            templates.indexOfFirst { TextUtils.equals(it.iconName, iconName) }
        }
        val item = templates.getOrNull(position)
        if (item != null && selected) select(position)
        callback(item, position)
    }

    private fun select(position: Int) {
        templates.forEachIndexed { index, template -> template.isSelected = index == position }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(ItemTemplateBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        holder.binding.icon.setImageBitmap(drawTemplate(template.path))
        holder.binding.imageVip.visibility = if (template.isPro) View.VISIBLE else View.GONE
        holder.binding.root.isSelected = template.isSelected
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                select(current)
                onSelected(current, true)
            }
        }
    }

    override fun getItemCount(): Int = templates.size

    /** The template's SVG drawn at its own size; null for a template without a drawing. */
    private fun drawTemplate(path: String): Bitmap? {
        if (path.isEmpty()) return null
        return try {
            val svg = context.assets.open(path).use { SVG.getFromInputStream(it) }
            val picture = svg.renderToPicture()
            if (picture.width <= 0 || picture.height <= 0) return null
            Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).also {
                picture.draw(Canvas(it))
            }
        } catch (e: Exception) {
            null
        }
    }

    class TemplateViewHolder(val binding: ItemTemplateBinding) : RecyclerView.ViewHolder(binding.root)
}
