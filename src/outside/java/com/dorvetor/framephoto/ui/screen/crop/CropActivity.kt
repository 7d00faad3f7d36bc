/*
 * Lets the user choose a crop region over the bitmap shared through MainApplication, then writes
 * the cropped bitmap back there. setupViews loads oldBitmap into an image view that cannot be
 * touched, sizes the crop view to the shown bitmap once layout has run, and connects a "free"
 * option and a horizontal ratio list to the crop view. Saving goes through a confirm dialog. The
 * crop runs on a background dispatcher, is stored as both newBitmap and oldBitmap, and the
 * activity finishes with RESULT_OK and an is_change_blur extra.
 */
package com.dorvetor.framephoto.ui.screen.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.MainApplication
import com.dorvetor.framephoto.common.base.BaseActivity2
import com.dorvetor.framephoto.common.listener.RatioSelectListener
import com.dorvetor.framephoto.common.util.dialog.showConfirmDialog
import com.dorvetor.framephoto.databinding.CropBinding
import com.dorvetor.framephoto.ui.screen.collage.adapter.RatioAdapter
import com.dorvetor.framephoto.ui.screen.collage.adapter.RatioItemDecoration
import com.dorvetor.framephoto.ui.screen.crop.touch.TouchImageBase
import d.c.a.c.a.c
import kotlinx.android.synthetic.main.activity_crop.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements RatioSelectListener so that selections in the ratio list call back into
 * onRatioChanged.
 */
class CropActivity : BaseActivity2<CropBinding, CropViewModel>(), RatioSelectListener {

    override val viewModel: CropViewModel by viewModel()

    /**
     * Captured once in setupViews and used as the source for cropBitmap. If it is null,
     * applyCropImage sets no result and the activity does not finish.
     */
    private var currentBitmap: Bitmap? = null
    private var ratioAdapter: RatioAdapter? = null

    override val layoutId: Int = R.layout.activity_crop

    private val screenName: String = CropActivity::class.java.simpleName

    override fun setupViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        currentBitmap = MainApplication.requireInstance().oldBitmap
        image_crop.setImageBitmap(currentBitmap)
        setupRatioList()
        // Scaling, touch and enabled state are turned off so the image keeps its fit-to-screen
        // placement while only the crop rectangle changes.
        image_crop.displayType = TouchImageBase.DisplayType.FIT_TO_SCREEN
        image_crop.isScaleEnabled = false
        image_crop.setOnTouchListener(null)
        image_crop.isEnabled = false
        // Posted so that bitmapRect is read after the view has been laid out and reflects its
        // measured size.
        image_crop.post {
            val rectF = image_crop.bitmapRect
            crop_view.cropRect = rectF
        }
        ll_ratio_free.isSelected = true
        // The free option clears the adapter selection with -1, redraws every row, and passes -1f
        // to crop_view.h together with the current bitmap rect.
        ll_ratio_free.setOnClickListener {
            ll_ratio_free.isSelected = true
            ratioAdapter?.selectedPosition(-1)
            ratioAdapter?.notifyDataSetChanged()
            crop_view.h(image_crop.bitmapRect, -1f)
        }
    }

    override fun setupEvents() {

    }

    override fun sendScreenView() {
        firebaseAnalytics?.logEvent("screen_view") {
            param("SCREEN_NAME", screenName)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_editor_crop, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED and the shared bitmaps stay unchanged.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_save) {
            try {
                showSaveDialog()
            } catch (e: Exception) {
                e.printStackTrace()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun applyCropImage(isChangeBlur: Boolean) {
        showLoading()
        launch {
            // Cropping runs on Dispatchers.Default, and the result is applied on Main.
            val bitmap: Bitmap? = withContext(Dispatchers.Default) {
                currentBitmap?.let { cropBitmap(it) }
            }
            withContext(Dispatchers.Main) {
                bitmap?.let {
                    hideLoading()
                    // Setting both fields to the crop means a later crop starts from the already
                    // cropped image.
                    MainApplication.requireInstance().newBitmap = it
                    MainApplication.requireInstance().oldBitmap = it
                    val intent = Intent()
                    intent.putExtra("is_change_blur", isChangeBlur)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        val rect = crop_view.cropRect
        val rectF = rect
        val imageViewMatrix = image_crop.imageViewMatrix
        val matrixValue = FloatArray(9)
        imageViewMatrix.getValues(matrixValue)
        // Map the crop rectangle from view coordinates back to bitmap coordinates
        val inverse: c = c(matrixValue).c()
        val matrix = Matrix()
        matrix.setValues(inverse.b())
        matrix.mapRect(rectF)
        return Bitmap.createBitmap(bitmap, rectF.left.toInt(), rectF.top.toInt(), rectF.width().toInt(), rectF.height().toInt())
    }

    private fun showSaveDialog() {
        val message = resources.getString(R.string.txt_crop_dialog)
        val textOk = resources.getString(R.string.txt_yes)
        val textCancel = resources.getString(R.string.txt_no)
        showConfirmDialog(
            message = message,
            textPositive = textOk,
            onClickPositive = {
                applyCropImage(isChangeBlur = true)
            },
            showButtonNegative = false,
            textNegative = textCancel
        )
    }

    private var ratioLayoutManager: LinearLayoutManager? = null

    private fun setupRatioList() {
        ratioLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The activity serves as both the context and the RatioSelectListener.
        ratioAdapter = RatioAdapter(this, this)
        rv_ratio_crop.addItemDecoration(RatioItemDecoration())
        rv_ratio_crop.layoutManager = ratioLayoutManager
        rv_ratio_crop.adapter = ratioAdapter
        ratioAdapter?.notifyDataSetChanged()
    }

    override fun onRatioChanged(ratioX: Float, ratioY: Int) {
        ll_ratio_free.isSelected = false
        // The value passed is the reciprocal of ratioX, so ratioX = 2f gives 0.5f. ratioY is not
        // used.
        crop_view.h(image_crop.bitmapRect, 1 / ratioX)
    }
}
