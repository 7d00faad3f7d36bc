package com.dorvetor.familyphotoframe.start

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.TestActivity
import com.dorvetor.familyphotoframe.ui.activities.home.HomeItem
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.language.LanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NativeAdAdapter
import java.time.Duration

/** The app starts from its launcher: the splash runs to its end and opens the home with its tiles. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun launcherOpensTheHomeWithItsTiles() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val splash = Robolectric.buildActivity(TestActivity::class.java).setup()
        // no ad fills, so the splash leaves for the home once the ad load has answered
        idle(Duration.ofSeconds(4))
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)

        // the first start shows the language screen, which goes on to the home
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val language = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        Robolectric.buildActivity(LanguageActivity::class.java, language).setup().get().goBack()
        val again = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        // the sync runs on IO: the tiles of the served categories come in when it ends
        val list = home.findViewById<RecyclerView>(R.id.rvHome)
        val types = ArrayList<Int>()
        for (i in 0 until 100) {
            idle(Duration.ofMillis(100))
            types.clear()
            (list!!.adapter as NativeAdAdapter).items.filterIsInstance<HomeItem>().mapTo(types) { it.type }
            if (types.size >= 5) break
        }
        // family frame, collage, love frame, sticker, background, mirror; no native ad fills, so the
        // ad row and the pro tile drop out
        assertEquals(listOf(0, 1, 2, 3, 4, 6), types)

        // a tile opens its screen: the collage tile the photo picker in collage mode, a frame tile
        // the frame editor on its category
        val adapter = list!!.adapter as NativeAdAdapter
        NativeAdAdapter.dispatchItemClick(adapter, adapter.items.indexOfFirst { it is HomeItem && it.type == 1 }, null)
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MultiSelectedActivity::class.java.name, picker.component!!.className)
        assertEquals("COLLAGE", picker.getStringExtra(MultiSelectedActivity.EXTRA_EDITOR_MODE))
        NativeAdAdapter.dispatchItemClick(adapter, adapter.items.indexOfFirst { it is HomeItem && it.type == 0 }, null)
        val frames = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FrameActivity::class.java.name, frames.component!!.className)
        assertEquals("5670299852865536", frames.getStringExtra("KEY_CATEGORY_ID"))
    }

    private fun idle(time: Duration) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }
}
