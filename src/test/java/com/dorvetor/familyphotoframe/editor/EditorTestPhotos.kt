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
import unnamed.ActionType
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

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

    /** Waits on the main looper (its clock going on) till get gives a value, and returns it. */
    fun <T> await(get: () -> T?): T {
        for (i in 0 until 1000) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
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

    /** Lays the screen (the root view) out at 720x1280, as a device's screen. */
    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        ShadowLooper.idleMainLooper()
    }

    /** Lays the screen out at 720x1280 and writes it to target/screens/[name].png; returns the view drawn. */
    fun screen(activity: Activity, name: String, view: View = activity.window.decorView): Bitmap {
        layout(activity.window.decorView)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** Taps an action of the selected photo's bar (past the bar's double-tap guard). */
    fun tapAction(activity: BaseEditActivity<*, *>, type: ActionType) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bar = activity.bottomEditView
        val position = bar.items.indexOfFirst { it.actionType == type }
        bar.binding.recyclerItem.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        bar.binding.recyclerItem.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The view as it draws itself. */
    fun picture(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Taps the toolbar's save (with the media store and OpenGL ES 2.0 it needs); returns the picture it wrote into the album folder. */
    fun save(activity: BaseEditActivity<*, *>): Bitmap {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        ShadowLooper.idleMainLooper()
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
