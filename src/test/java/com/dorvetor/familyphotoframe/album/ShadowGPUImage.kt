package com.dorvetor.familyphotoframe.album

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.ImageFilter

/**
 * The GPU filter engine under Robolectric, which has no OpenGL: the picture comes back as it was
 * set, as it does on a device for a layer without a filter. Used by the tests that render a save.
 * A chosen filter or adjustment (anything but the plain ImageFilter) comes back with its colours
 * inverted, so a test sees which pictures it reached.
 */
@Implements(GPUImage::class)
class ShadowGPUImage {
    private var image: Bitmap? = null
    private var filtered = false

    @Implementation
    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    @Implementation
    fun setFilter(filter: GPUImageFilter) {
        filtered = (filter as? GPUImageFilterGroup)?.filters.orEmpty().ifEmpty { listOf(filter) }.any { it.javaClass != ImageFilter::class.java && it.javaClass != GPUImageFilter::class.java }
    }

    @Implementation
    fun getBitmapWithFilterApplied(): Bitmap? {
        val source = image ?: return null
        if (!filtered) return source
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        return Bitmap.createBitmap(pixels.map { it xor 0xffffff }.toIntArray(), source.width, source.height, Bitmap.Config.ARGB_8888)
    }
}
