package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.familyphotoframe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picker's album list: each album's cover (or its icon), name and photo count. A tap marks
 * the album as the shown one and hands it to onAlbumClick.
 */
class AlbumAdapter(
    private val context: Context,
    private val albums: MutableList<AlbumItem>,
    private val onAlbumClick: (AlbumItem) -> Unit
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlbumViewHolder(ItemAlbumBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        val binding = holder.binding
        binding.tvAlbumName.text = album.name
        binding.root.isSelected = album.isSelected
        if (album.isGalleryEntry) {
            // The Google Photos entry has an icon and no count.
            binding.tvPhotoCount.text = ""
            Glide.with(context).clear(binding.imageAlbum)
            binding.imageAlbum.setImageResource(album.iconRes)
        } else {
            binding.tvPhotoCount.text = context.getString(R.string.txt_photo_count, album.photoCount)
            Glide.with(context).load(album.coverPath).placeholder(R.drawable.effect_0_thumb)
                .override(256, 256).into(binding.imageAlbum)
        }
        binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = albums[index]
            if (!clicked.isGalleryEntry) {
                albums.forEachIndexed { i, item ->
                    if (item.isSelected != (i == index)) {
                        item.isSelected = i == index
                        notifyItemChanged(i)
                    }
                }
            }
            onAlbumClick(clicked)
        }
    }

    /**
     * After a new photo is added (camera), looks up its album in the media store and tells
     * whether that album is the one shown, so the photo belongs in the grid. Recent shows every
     * album. The answer comes on the main thread.
     */
    fun checkPath(path: String, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val found = withContext(Dispatchers.IO) {
                AlbumRepository.instance.findAlbumByPath(context, path)
            }
            val shown = albums.firstOrNull { it.isSelected }
            callback(shown == null || shown.albumId.isNullOrEmpty() || shown.albumId == found?.albumId)
        }
    }

    class AlbumViewHolder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root)
}
