package com.dorvetor.familyphotoframe.ui.activities.home

import androidx.annotation.DrawableRes

/**
 * One tile of the home: its picture, its type (0 family frame, 1 collage, 2 love frame, 3 sticker,
 * 4 background, 5 pro, 6 mirror), the category it opens and, for the sticker and background
 * tiles, whether that category is already on the device.
 */
data class HomeItem @JvmOverloads constructor(
    @DrawableRes val image: Int,
    val type: Int,
    val categoryId: String = "",
    val isReady: Boolean = false
)
