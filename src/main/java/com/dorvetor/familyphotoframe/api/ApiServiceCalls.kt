/*
 * Suspending wrappers over ApiService that let callers name only the arguments they have. Each
 * wrapper passes its arguments, the caller's continuation and a bitmask from mask through bridge
 * to the matching `$default` method of ApiService.DefaultImpls. mask sets bit i for the i-th
 * argument flagged as omitted, in the order of the `$default` parameters, so every slot takes a
 * position, including a required one. Nothing is shared between calls; each wrapper only forwards.
 */
package com.dorvetor.familyphotoframe.api

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategoryResponse
import com.dorvetor.familyphotoframe.api.model.background.BackgroundResponse
import com.dorvetor.familyphotoframe.api.model.font.FontResponse
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategoryResponse
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategoryResponse
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageResponse
import com.dorvetor.familyphotoframe.api.model.frames.FramesResponse
import com.dorvetor.familyphotoframe.api.model.home.HomeDataResponse
import com.dorvetor.familyphotoframe.api.model.preset.PresetCategoryResponse
import com.dorvetor.familyphotoframe.api.model.preset.PresetResponse
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategoryResponse
import com.dorvetor.familyphotoframe.api.model.sticker.StickerResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The calls of ApiService as the sync code makes them: suspending, with named arguments, and
 * leaving out what has a default. A left-out (null) argument sets its bit in the mask of the
 * ApiService.DefaultImpls bridge, which fills in the default: app version "3.4.0", the
 * application id, limit "100", offset 0.
 */

private fun mask(vararg omitted: Boolean): Int =
    omitted.foldIndexed(0) { i, mask, isOmitted -> if (isOmitted) mask or (1 shl i) else mask }

/**
 * Gives the block the caller's continuation and returns whatever the block returns. A finished
 * result ends the call at once; the coroutine suspension marker leaves the caller suspended until
 * the callee resumes that continuation. In each block below, this is the ApiService receiver and
 * it is the continuation.
 */
private suspend inline fun <T> bridge(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

suspend fun ApiService.getBackgroundCategoryList(
    appVersion: String? = null, appId: String? = null, lang: String? = null, limit: String? = null
): BackgroundCategoryResponse = bridge {
    // Example: passing only lang gives mask(true, true, false, true) = 1 + 2 + 8 = 11, so
    // appVersion, appId and limit are marked omitted.
    ApiService.DefaultImpls.`getBackgroundCategoryList$default`(this, appVersion, appId, lang, limit, it,
        mask(appVersion == null, appId == null, lang == null, limit == null), null)
}

suspend fun ApiService.getBackgroundList(
    categoryId: String, offset: Int? = null, limit: String? = null
): BackgroundResponse = bridge {
    // A null offset is sent as 0 because the slot takes a non-null Int, and bit 1 still marks it
    // omitted; categoryId is required and keeps bit 0 clear, so getBackgroundList("c") gives mask
    // 2 + 4 = 6.
    ApiService.DefaultImpls.`getBackgroundList$default`(this, categoryId, offset ?: 0, limit, it,
        mask(false, offset == null, limit == null), null)
}

suspend fun ApiService.getFontList(offset: Int? = null, limit: String? = null): FontResponse = bridge {
    // Leaving both arguments out gives mask 1 + 2 = 3.
    ApiService.DefaultImpls.`getFontList$default`(this, offset ?: 0, limit, it,
        mask(offset == null, limit == null), null)
}

suspend fun ApiService.getHomeData(
    appId: String? = null, appVersion: String? = null, lang: String? = null
): HomeDataResponse = bridge {
    // This call takes appId before appVersion, so bit 0 is appId here; passing only appId and lang
    // gives mask 2.
    ApiService.DefaultImpls.`getHomeData$default`(this, appId, appVersion, lang, it,
        mask(appId == null, appVersion == null, lang == null), null)
}

suspend fun ApiService.getFrameCategoryList(
    appVersion: String? = null, appId: String? = null, lang: String? = null, limit: String? = null
): FrameCategoryResponse = bridge {
    ApiService.DefaultImpls.`getFrameCategoryList$default`(this, appVersion, appId, lang, limit, it,
        mask(appVersion == null, appId == null, lang == null, limit == null), null)
}

suspend fun ApiService.getFrameList(
    appVersion: String? = null, appId: String? = null, offset: Int, limit: String? = null
): FramesResponse = bridge {
    // offset is required and passed as given, so bit 2 stays clear; omitting appVersion and limit
    // gives 1 + 8 = 9.
    ApiService.DefaultImpls.`getFrameList$default`(this, appVersion, appId, offset, limit, it,
        mask(appVersion == null, appId == null, false, limit == null), null)
}

suspend fun ApiService.getFrameCollageCategory(
    appVersion: String? = null, appId: String? = null, limit: String? = null
): FrameCollageCategoryResponse = bridge {
    // Three slots and no lang: leaving all out gives 7.
    ApiService.DefaultImpls.`getFrameCollageCategory$default`(this, appVersion, appId, limit, it,
        mask(appVersion == null, appId == null, limit == null), null)
}

suspend fun ApiService.getFrameCollage(
    appVersion: String? = null, appId: String? = null, categoryId: String, limit: String? = null
): FrameCollageResponse = bridge {
    // categoryId sits in slot 2 and is always sent, so bit 2 is never set.
    ApiService.DefaultImpls.`getFrameCollage$default`(this, appVersion, appId, categoryId, limit, it,
        mask(appVersion == null, appId == null, false, limit == null), null)
}

suspend fun ApiService.getPresetCategoryList(
    appVersion: String? = null, appId: String? = null, lang: String? = null, offset: Int? = null,
    limit: String? = null
): PresetCategoryResponse = bridge {
    // Five slots; offset is bit 3 (value 8), so leaving every argument out gives 1 + 2 + 4 + 8 +
    // 16 = 31.
    ApiService.DefaultImpls.`getPresetCategoryList$default`(this, appVersion, appId, lang, offset ?: 0, limit, it,
        mask(appVersion == null, appId == null, lang == null, offset == null, limit == null), null)
}

suspend fun ApiService.getPresetList(
    appVersion: String? = null, appId: String? = null, categoryId: String, offset: Int,
    limit: String? = null
): PresetResponse = bridge {
    // categoryId and offset fill slots 2 and 3 and are never marked; limit is bit 4, worth 16.
    ApiService.DefaultImpls.`getPresetList$default`(this, appVersion, appId, categoryId, offset, limit, it,
        mask(appVersion == null, appId == null, false, false, limit == null), null)
}

suspend fun ApiService.getStickerCategoryList(
    appVersion: String? = null, appId: String? = null, lang: String? = null, limit: String? = null
): StickerCategoryResponse = bridge {
    ApiService.DefaultImpls.`getStickerCategoryList$default`(this, appVersion, appId, lang, limit, it,
        mask(appVersion == null, appId == null, lang == null, limit == null), null)
}

suspend fun ApiService.getStickerList(
    categoryId: String, offset: Int? = null, limit: String? = null
): StickerResponse = bridge {
    // Same shape as getBackgroundList: an omitted offset is sent as 0 with bit 1 set.
    ApiService.DefaultImpls.`getStickerList$default`(this, categoryId, offset ?: 0, limit, it,
        mask(false, offset == null, limit == null), null)
}
