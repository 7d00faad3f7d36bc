/*
 * Shows frames from the view model in a three-column grid, opens a tapped frame in
 * PlayFrameActivity or opens LoadMoreActivity, and adds a native ad to the list. Each resume asks
 * the view model to reload the frames. Each time the frames LiveData emits, a new adapter and grid
 * are built, the list is handed over, and an ad request starts. Loaded ads collect in a shared
 * list, and the first one goes to the adapter once the loader has stopped loading. Stored ads are
 * destroyed when the activity is destroyed.
 */
package com.dorvetor.framephoto.ui.screen.frame

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.base.activity.BaseActivity2
import com.dorvetor.framephoto.data.remote.response.MoreFrame
import com.dorvetor.framephoto.databinding.ActivityBinding
import com.dorvetor.framephoto.ui.screen.frame.adapter.FrameAdapter
import com.dorvetor.framephoto.ui.screen.loadmore.LoadMoreActivity
import com.dorvetor.framephoto.utils.NetworkUtils
import com.dorvetor.framephoto.utils.clicked
import kotlinx.android.synthetic.main.activity_frame_collage.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrameCollageActivity: BaseActivity2<ActivityBinding, FrameCollageActivityViewModel>(), FrameAdapter.FrameClickListener {

    override val layoutId: Int
        get() = R.layout.activity_frame_collage
    /**
     * Filled by the ad loader callback; only the first entry is ever passed to the adapter, and
     * every entry is destroyed in onDestroy.
     */
    private val ads = mutableListOf<UnifiedNativeAd>()
    /**
     * Number of native ads asked for in each loadAds request.
     */
    private val adCount = 1
    private val screenName: String = this::class.java.simpleName
    override val viewModel: FrameCollageActivityViewModel by viewModel()

    private var frameAdapter: FrameAdapter? = null
    private var adLoader: AdLoader? = null

    override fun initData() {
    }

    override fun setupViews() {
        viewModel.frames.observe(this, object : Observer<List<MoreFrame>> {
            override fun onChanged(t: List<MoreFrame>) {
                // A new adapter is made on every emission, so an ad added to the old adapter is
                // lost, which is why loadAds runs again at the end of this block.
                frameAdapter = FrameAdapter(false)
                rv_frame.setHasFixedSize(true)
                rv_frame.isNestedScrollingEnabled = false
                rv_frame.adapter = frameAdapter
                val gridLayoutManager = GridLayoutManager(this@FrameCollageActivity, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Frame items take one of the three columns, every other item fills the row
                    override fun getSpanSize(position: Int): Int {
                        return if (frameAdapter?.isFrameItem(position) == true) 1 else 3
                    }
                }

                rv_frame.layoutManager = gridLayoutManager
                frameAdapter?.setOnFrameClickListener(this@FrameCollageActivity)
                frameAdapter?.setFrames(t.toList())
                loadAds()
            }
        })

        txt_more.clicked {
            showLoadMore()
        }

        btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onFrameClicked(iFrame: MoreFrame) {
        val intent = Intent(this, PlayFrameActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("frame_object", iFrame)
        intent.putExtra("bundle_frame", bundle)

        // Sends the whole current frame list with the chosen frame, under the key list_frame.
        intent.putParcelableArrayListExtra("list_frame", viewModel.frames.value as ArrayList<out Parcelable>)
        startActivity(intent)
    }

    override fun trackScreenView() {
        // If firebaseAnalytics is null, nothing is logged.
        firebaseAnalytics?.run {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param("SCREEN_NAME", screenName)
            }
        }
    }

    private fun loadAds() {
        val builder =
            AdLoader.Builder(
                this@FrameCollageActivity, getString(R.string.native_id)
            )
        // Runs once per loaded ad; the adapter is updated only when the loader reports it is no
        // longer loading, so with adCount at 1 this happens after the single request completes.
        builder.forUnifiedNativeAd { nativeAd ->
            if (nativeAd != null) {
                ads.add(nativeAd)
            }

            if (adLoader != null) {
                if (adLoader?.isLoading == false) {
                    addAdToFrameList()
                }
            }
        }

        builder.withAdListener(object : AdListener() {

            // A failed request still calls addAdToFrameList, so an ad stored by an earlier request
            // in this activity can still be shown.
            override fun onAdFailedToLoad(errorCode: Int) {
                if (adLoader != null) {
                    if (adLoader?.isLoading == false) {
                        addAdToFrameList()
                    }
                }
            }
        })
        adLoader = builder.build()

        adLoader?.loadAds(AdRequest.Builder().build(), adCount)
    }

    private fun reloadFrames() {
        showLoading()
        viewModel.loadFrames()
    }

    private fun addAdToFrameList() {
        // Needs at least one stored ad and a non-empty frame list; a null frame list counts as
        // size 0 and adds nothing.
        if (ads.size > 0) {
            if ((viewModel.frames.value?.size
                    ?: 0) > 0
            ) {
                // Always the first stored ad, so later requests add to the list but ads[0] is what
                // each new adapter receives.
                frameAdapter?.addNativeAd(ads[0])
            }
        }
    }

    private fun showLoadMore() {
        // The first lambda runs when the network check passes, the second when it fails.
        NetworkUtils.checkNetwork({
            val intent = Intent(this, LoadMoreActivity::class.java)
            // Started for a result with request code 128.
            startActivityForResult(intent, 128)
            afterStartActivity()
        }, {
            Toast.makeText(this, getString(R.string.check_network), Toast.LENGTH_SHORT).show()
        }, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_frame, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Frees Glide's memory cache and destroys each native ad before the superclass teardown
        // runs.
        Glide.get(this).clearMemory()

        ads.forEach {
            it.destroy()
        }
        ads.clear()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the player or load-more screen; if the view
        // model then posts frames, the adapter is rebuilt and ads are requested again.
        reloadFrames()
    }
}
