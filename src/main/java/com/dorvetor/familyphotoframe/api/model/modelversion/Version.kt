package com.dorvetor.familyphotoframe.api.model.modelversion

/**
 * The single row of the `version` table (id 1). Each data kind keeps the version the server last
 * published (`photo`, `sticker`...) next to the one the app last stored (`photoLast`...); the
 * localized categories also keep the language they were stored in. A kind has changed, and is
 * synced again, while the two differ or the language moved on.
 */
data class Version(
    var id: Int = 1,
    var photo: String = "",
    var photoLast: String = "",
    var photoCategory: String = "",
    var photoCategoryLast: String = "",
    var photoCategoryLanguage: String = "",
    var photoSticker: String = "",
    var photoStickerLast: String = "",
    var photoStickerCategory: String = "",
    var photoStickerCategoryLast: String = "",
    var font: String = "",
    var fontLast: String = "",
    var sticker: String = "",
    var stickerLast: String = "",
    var stickerCategory: String = "",
    var stickerCategoryLast: String = "",
    var stickerCategoryLanguage: String = "",
    var background: String = "",
    var backgroundLast: String = "",
    var backgroundCategory: String = "",
    var backgroundCategoryLast: String = "",
    var backgroundCategoryLanguage: String = "",
    var presetText: String = "",
    var presetTextLast: String = "",
    var presetTextCategory: String = "",
    var presetTextCategoryLast: String = "",
    var presetTextCategoryLanguage: String = "",
) {

    fun isPhotoChanged(): Boolean = photo != photoLast

    fun isStickerChanged(): Boolean = sticker != stickerLast

    fun isPhotoCategoryChanged(language: String): Boolean =
        photoCategory != photoCategoryLast || photoCategoryLanguage != language

    fun isStickerCategoryChanged(language: String): Boolean =
        stickerCategory != stickerCategoryLast || stickerCategoryLanguage != language

    fun isBackgroundCategoryChanged(language: String): Boolean =
        backgroundCategory != backgroundCategoryLast || backgroundCategoryLanguage != language

    fun isPresetTextCategoryChanged(language: String): Boolean =
        presetTextCategory != presetTextCategoryLast || presetTextCategoryLanguage != language

    val isPhotoStickerChanged: Boolean
        get() = photoSticker != photoStickerLast

    val isPhotoStickerCategoryChanged: Boolean
        get() = photoStickerCategory != photoStickerCategoryLast

    val isBackgroundChanged: Boolean
        get() = background != backgroundLast

    val isFontChanged: Boolean
        get() = font != fontLast

    val isPresetTextChanged: Boolean
        get() = presetText != presetTextLast
}
