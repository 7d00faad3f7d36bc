/*
 * Upgrades the Room database schema from version 3 to 4. It adds update and VIP-level columns to
 * the existing category and font tables and creates six new tables for frame collages, presets and
 * editor backgrounds. The statements run one after another in a single migrate call.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_3_4_Impl extends Migration {
	public FrameDatabase_AutoMigration_3_4_Impl() {
		// The start and end versions tell Room to apply this step to databases at version 3 on the
		// way to version 4.
		super(3, 4);
	}

	@Override
	public void migrate(SupportSQLiteDatabase supportDatabase) {
		// SQLite requires a default when a NOT NULL column is added, so existing category rows get
		// false here.
		supportDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
		supportDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
		// Existing fonts start at VIP level 0 with isUpdate false.
		supportDatabase.execSQL("ALTER TABLE `font` ADD COLUMN `levelVip` INTEGER NOT NULL DEFAULT 0");
		supportDatabase.execSQL("ALTER TABLE `font` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
		// IF NOT EXISTS turns each creation into a no-op when a table of that name is already
		// present.
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentWidth` INTEGER NOT NULL, `parentHeight` INTEGER NOT NULL, `imageThumbUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `frameCollageCategoryId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `preset_category` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `textRes` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT, `logoThumbnailUrl` TEXT, `totalItems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `textPresetDataStr` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
		// preset_of_category keeps one response string per presetCategoryId; the 6→7 migration
		// drops it again.
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `preset_of_category` (`presetCategoryId` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`presetCategoryId`))");
		// background_of_editor exists only at version 4, because the 4→5 migration drops it.
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `background_of_editor` (`backgroundId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `color` TEXT NOT NULL, `path` TEXT NOT NULL, `radius` INTEGER NOT NULL, PRIMARY KEY(`backgroundId`))");
	}
}
