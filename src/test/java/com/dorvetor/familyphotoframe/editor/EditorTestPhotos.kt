package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.View
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Small photos written to the app's files for the editor tests, and the screens they open: a
 * screen left open keeps its panels observing the shared database in the later test classes.
 */
object EditorTestPhotos {
    private val opened = ArrayList<ActivityController<*>>()

    fun <T : Activity> open(controller: ActivityController<T>): T {
        opened.add(controller)
        return controller.setup().visible().get()
    }

    /** The photos decode on the image loader's threads: waits for them on the main looper. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The collage editor on a red, a blue (and a green) photo (files [first], [second], [third]), all loaded. */
    fun openCollage(context: Context, first: String = "a", second: String = "b", third: String? = null): CollageActivity {
        val paths = arrayListOf(write(context, first, Color.RED), write(context, second, Color.BLUE))
        third?.let { paths.add(write(context, it, Color.GREEN)) }
        val intent = Intent(context, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", paths.size, "", false, ""))
        val activity = open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        waitFor { activity.bitmaps.size == paths.size }
        return activity
    }

    /** The one-photo editor on the photo at path, its photo loaded, with what its save needs (media store, OpenGL ES 2.0, the media permission). */
    fun openEditor(context: Context, path: String): EditorActivity {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        shadowOf(context.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        shadowOf(context as android.app.Application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val activity = open(Robolectric.buildActivity(EditorActivity::class.java, Intent(context, EditorActivity::class.java).putExtra("EXTRA_PATH", path)))
        waitFor { activity.templateView.hasImage() }
        return activity
    }

    /** Lays the screen out at 720x1280 and writes it to target/screens/[name].png; returns the view drawn. */
    fun screen(activity: Activity, name: String, view: View = activity.window.decorView): Bitmap {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** Taps the toolbar's save; returns the picture it wrote into the album folder. */
    fun save(activity: BaseEditActivity<*, *>): Bitmap {
        val folder = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.image_path))
        val saved = { folder.listFiles().orEmpty().filter { !it.name.startsWith("saving_") } }
        val before = saved()
        activity.getToolbar()!!.requireViewById<View>(R.id.tvAction).performClick()
        waitFor { saved().size > before.size }
        return BitmapFactory.decodeFile((saved() - before.toSet()).single().path)
    }

    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    fun write(context: Context, name: String, color: Int = Color.RED): String {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(context.filesDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
