/*
 * Receives each loaded image list, copies it into the view model's shared items list and rebuilds
 * the activity's PhotoAdapter around it. The listeners passed to the adapter drive selection mode:
 * a click turns it on and shows delete and share, and checking an item or a date updates the flags
 * and the title. Once the adapter is attached, it tells the view model the images are shown and
 * hides the loading indicator.
 */
package com.dorvetor.framephoto.ui.screen.album

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.dorvetor.framephoto.data.model.ImageItem
import com.dorvetor.framephoto.ui.screen.photo.PhotoAdapter
import kotlinx.android.synthetic.main.activity_album_default.*

internal class ImageListObserver(private val viewModel: AlbumViewModel,
                                 private val activity: AlbumActivity) :
                Observer<MutableList<Any>> {

    override fun onChanged(list: MutableList<Any>) {
        // Clears and refills the list in place, since insertAds and exitSelectionMode work on this
        // same list object.
        viewModel.items.clear()
        viewModel.items.addAll(list)

        if (viewModel.items.size == 0) {
            activity.txt_empty.visibility = View.VISIBLE
            activity.image_share.visibility = View.GONE
            activity.image_delete.visibility = View.GONE
        } else {
            activity.txt_empty.visibility = View.GONE
        }

        // A new adapter is built for every emission, and the refill has dropped any ad inserted
        // earlier, so insertAds must run again to show one.
        activity.adapter = PhotoAdapter(
                activity,
                viewModel.items,
                this@ImageListObserver.activity,
                object : PhotoAdapter.ItemClickListener {
                    override fun onItemClick(imageItem: ImageItem) {
                        activity.updateTitle(true)
                        activity.adapter?.setSelectionMode(true)
                        activity.image_delete.visibility = View.VISIBLE
                        activity.image_share.visibility = View.VISIBLE
                    }
                },
                object : PhotoAdapter.SelectionListener {
                    override fun onItemChecked(imageItem: ImageItem, isChecked: Boolean) {
                        imageItem.isSelected = isChecked
                        // Unchecking also clears the activity's selectionMode flag, and
                        // refreshItem then redraws only that item.
                        if (!isChecked) {
                            activity.selectionMode = false
                            imageItem.isSelected = false
                        }
                        activity.adapter?.refreshItem(imageItem)
                        activity.updateTitle(true)
                    }

                    override fun onClearSelection() {
                        activity.updateTitle(true)
                    }

                    override fun onDateChecked(date: String, isChecked: Boolean) {
                        Log.d("PRONA", "check all: $date" + "iscehck" + isChecked)
                        activity.adapter?.selectAllOfDate(date, isChecked)
                    }
                }
        )

        activity.rv_library.adapter = activity.adapter
        activity.adapter?.notifyDataSetChanged()
        viewModel.onImagesShown()
        viewModel.dismissLoading()
    }
}
