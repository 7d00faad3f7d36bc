package com.dorvetor.familyphotoframe.ui.activities.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.familyphotoframe.application.MyApplication
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ActivityHomeBinding
import unnamed.NativeAdAdapter
import unnamed.NativeAdsManager

/**
 * The home: the tiles HomeItemsBuilder builds, with a native ad row, and the settings button.
 * Opening it starts the data sync, seeds the local tables and tracks the foreground for the
 * app-open ad.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel
    private lateinit var adapter: NativeAdAdapter
    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.getInstance().registerLifecycleCallbacks()

        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        adapter = NativeAdAdapter(this, items, false) { item -> openItem(item as HomeItem) }
        binding.rvHome.layoutManager = LinearLayoutManager(this)
        binding.rvHome.adapter = adapter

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

    /** The tile's editor mode; the screen it opens joins here as that screen comes in. */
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
    }
}
