package unnamed

import android.view.View

/** Shows one of the picker's two lists (albums, photos). */
fun View.showAlbumPanel() {
    visibility = View.VISIBLE
}

/** Hides one of the picker's two lists; the other takes its place. */
fun View.hideAlbumPanel() {
    visibility = View.GONE
}
