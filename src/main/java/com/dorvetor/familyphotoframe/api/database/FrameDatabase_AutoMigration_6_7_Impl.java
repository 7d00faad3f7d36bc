/*
 * Upgrades the schema from version 6 to 7. It drops four per-category response tables and adds
 * columns to frame_collage and preset. It creates tables for backgrounds, sticker items, offline
 * fonts and content versions, then rebuilds preset through a temporary table before calling the
 * post-migration callback. The statements must succeed in order, and a failing one stops the rest,
 * including the callback.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_6_7_Impl extends Migration {

	private final AutoMigrationSpec callback = new FrameDatabase.RemoveCacheAutoMigration();

	public FrameDatabase_AutoMigration_6_7_Impl() {
		super(6, 7);
	}

	@Override
	public void migrate(SupportSQLiteDatabase supportDatabase) {
		// None of these drops uses IF EXISTS, so each table must be present at version 6;
		// preset_of_category comes from the 3→4 step and background_of_category from
		// MigrationUtils.migrateFrameLevelVip.
		supportDatabase.execSQL("DROP TABLE `frame_of_category`");
		supportDatabase.execSQL("DROP TABLE `sticker_of_category`");
		supportDatabase.execSQL("DROP TABLE `background_of_category`");
		supportDatabase.execSQL("DROP TABLE `preset_of_category`");
		// Old collages get an empty string and false; SQLite needs these defaults to add NOT NULL
		// columns to rows that already exist.
		supportDatabase.execSQL("ALTER TABLE `frame_collage` ADD COLUMN `listPartImage` TEXT NOT NULL DEFAULT ''");
		supportDatabase.execSQL("ALTER TABLE `frame_collage` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
		// The four columns added to preset last only briefly: the table is replaced below, and the
		// copy step does not read them, so rebuilt rows take the new table's defaults.
		supportDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isDownloaded` INTEGER NOT NULL DEFAULT false");
		supportDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `textPresetData` TEXT NOT NULL DEFAULT ''");
		supportDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isAsset` INTEGER NOT NULL DEFAULT false");
		supportDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `background` (`backgroundId` TEXT NOT NULL, `backgroundCategoryId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`backgroundId`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `item_sticker` (`stickerId` TEXT NOT NULL, `stickerCategoryId` TEXT NOT NULL, `temp` TEXT NOT NULL, `thumb` TEXT NOT NULL, `imageUrl` TEXT NOT NULL DEFAULT '', `imageThumbnailUrl` TEXT NOT NULL DEFAULT '', `isAsset` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`stickerId`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `font_offline` (`id` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		// Each integer id holds pairs of current and last text values for each content kind, plus
		// language columns for some of the category kinds.
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `photo` TEXT NOT NULL, `photoLast` TEXT NOT NULL, `photoCategory` TEXT NOT NULL, `photoCategoryLast` TEXT NOT NULL, `photoCategoryLanguage` TEXT NOT NULL, `photoSticker` TEXT NOT NULL, `photoStickerLast` TEXT NOT NULL, `photoStickerCategory` TEXT NOT NULL, `photoStickerCategoryLast` TEXT NOT NULL, `font` TEXT NOT NULL, `fontLast` TEXT NOT NULL, `sticker` TEXT NOT NULL, `stickerLast` TEXT NOT NULL, `stickerCategory` TEXT NOT NULL, `stickerCategoryLast` TEXT NOT NULL, `stickerCategoryLanguage` TEXT NOT NULL, `background` TEXT NOT NULL, `backgroundLast` TEXT NOT NULL, `backgroundCategory` TEXT NOT NULL, `backgroundCategoryLast` TEXT NOT NULL, `backgroundCategoryLanguage` TEXT NOT NULL, `presetText` TEXT NOT NULL, `presetTextLast` TEXT NOT NULL, `presetTextCategory` TEXT NOT NULL, `presetTextCategoryLast` TEXT NOT NULL, `presetTextCategoryLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))");
		// preset is rebuilt through _new_preset so that it ends with exactly this column set,
		// without textPresetDataStr.
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL DEFAULT false, `textPresetData` TEXT NOT NULL DEFAULT '', `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL DEFAULT false, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
		// Only the nine listed columns are copied; textPresetDataStr is left behind, and
		// isDownloaded, textPresetData, isAsset and isUpdate take their defaults in every copied
		// row.
		supportDatabase.execSQL("INSERT INTO `_new_preset` (`id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`path`,`thumb`,`textFontPath`,`textFontThumb`) SELECT `id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`path`,`thumb`,`textFontPath`,`textFontThumb` FROM `preset`");
		supportDatabase.execSQL("DROP TABLE `preset`");
		// The rename has to come after the drop because the name preset must be free, and the
		// callback then sees the final schema.
		supportDatabase.execSQL("ALTER TABLE `_new_preset` RENAME TO `preset`");
		callback.onPostMigrate(supportDatabase);
	}
}
