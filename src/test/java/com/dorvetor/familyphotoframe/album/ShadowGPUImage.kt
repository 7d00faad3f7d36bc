package com.dorvetor.familyphotoframe.album

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The GPU filter engine under Robolectric, which has no OpenGL: the picture comes back as it was
 * set, as it does on a device for a layer without a filter. Used by the tests that render a save.
 */
@Implements(GPUImage::class)
class ShadowGPUImage {
    private var image: Bitmap? = null

    @Implementation
    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    @Implementation
    fun getBitmapWithFilterApplied(): Bitmap? = image
}
