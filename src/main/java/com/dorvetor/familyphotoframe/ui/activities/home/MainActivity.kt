package com.dorvetor.familyphotoframe.ui.activities.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import com.dorvetor.familyphotoframe.ui.activities.settings.SettingsActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.language.LanguageActivity
import com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ActivityHomeBinding
import unnamed.NativeAdAdapter
import unnamed.NativeAdsManager
import unnamed.PresetManager

/**
 * The home: the tiles HomeItemsBuilder builds, with a native ad row, and the settings, free-style
 * and editor buttons. Opening it starts the data sync, seeds the local tables and tracks the
 * foreground for the app-open ad; coming back to it refreshes the tiles' ready state (a pack
 * downloaded meanwhile).
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel
    private lateinit var adapter: NativeAdAdapter
    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first start shows the language screen, which goes on to the home.
        if (PresetManager.getPresetStore(this).isFirstLanguageSettings) {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
            return
        }
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.getInstance().registerLifecycleCallbacks()

        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        adapter = NativeAdAdapter(this, items, false) { item -> openItem(item as HomeItem) }
        binding.rvHome.layoutManager = LinearLayoutManager(this)
        binding.rvHome.adapter = adapter
        binding.btnSettings.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
        binding.btnFreeStyle.setOnClickListener { openEditor(HomeViewModel.EditorMode.FREE_STYLE) }
        binding.btnEditor.setOnClickListener { openEditor(HomeViewModel.EditorMode.EDITOR) }

        viewModel.status.observe(this) { homeItems ->
            items.clear()
            items.addAll(homeItems)
            adapter.notifyItemsChanged()
            loadNativeAd()
        }

        viewModel.seedDatabase()
        viewModel.syncPresets()
        viewModel.syncStickers()
        viewModel.loadInitialEditors()
        viewModel.refreshLocalStores()
        viewModel.refreshStatus()
        viewModel.fetchOnce()
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.refreshStatus()
    }

    override fun onDestroy() {
        MyApplication.getInstance().unregisterLifecycleCallbacks()
        super.onDestroy()
    }

    private fun loadNativeAd() {
        NativeAdsManager.self.loadAd(this, object : NativeAdsManager.AdLoadListener {
            override fun onSuccess(nativeAd: NativeAd?) {
                adapter.updateAd(nativeAd)
            }

            override fun onFailure() {
                adapter.updateAd(null)
            }
        })
    }

    /**
     * Opens the tile's screen: a frame category in the frame editor; the photo picker for the
     * collage, mirror and the sticker or background collage whose category is on the device; the
     * shop on that category while it is not; the pro tile Settings, whose VIP panel shows itself to
     * a user who has not bought or closed it, and opens from its VIP row.
     */
    private fun openItem(item: HomeItem) {
        viewModel.mode = when (item.type) {
            0 -> HomeViewModel.EditorMode.FRAME_FAMILY
            1 -> HomeViewModel.EditorMode.COLLAGE
            2 -> HomeViewModel.EditorMode.FRAME_LOVE
            3 -> HomeViewModel.EditorMode.COLLAGE_WITH_STICKER
            4 -> HomeViewModel.EditorMode.COLLAGE_WITH_BACKGROUND
            6 -> HomeViewModel.EditorMode.MIRROR
            else -> HomeViewModel.EditorMode.NONE
        }
        val intent = when (item.type) {
            0, 2 -> Intent(this, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", item.categoryId)
            3, 4 -> if (item.isReady) {
                val data = if (item.type == 3) CollageData(1, item.categoryId, "", -1, "", false, "")
                else CollageData(3, "", item.categoryId, -1, "", false, "")
                pickerIntent().putExtra(MultiSelectedActivity.EXTRA_BUNDLE_COLLAGE_DATA,
                    Bundle().apply { putParcelable(CollageActivity.EXTRA_COLLAGE_DATA, data) })
            } else {
                Intent(this, ShopActivity::class.java).putExtra("GO_TO", if (item.type == 3) 2 else 1)
                    .putExtra("KEY_CATEGORY_ID", item.categoryId)
            }
            1, 6 -> pickerIntent()
            5 -> Intent(this, SettingsActivity::class.java)
            else -> null
        }
        intent?.let { startActivity(it) }
    }

    /** The free style and the one-photo editor open on the photos picked, as the tiles do. */
    private fun openEditor(mode: HomeViewModel.EditorMode) {
        viewModel.mode = mode
        startActivity(pickerIntent())
    }

    private fun pickerIntent() = Intent(this, MultiSelectedActivity::class.java)
        .putExtra(MultiSelectedActivity.EXTRA_EDITOR_MODE, viewModel.mode.name)
}
