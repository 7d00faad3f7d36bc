/*
 * Upgrades the schema from version 4 to 5. It drops the editor background table, adds
 * VIP-visibility and download-time columns to both category tables, and creates the frames and
 * editor tables. It then hands the database to a post-migration callback.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_4_5_Impl extends Migration {

	/**
	 * The callback is created along with the migration and runs only after every statement below
	 * has succeeded.
	 */
	private final AutoMigrationSpec callback = new FrameDatabase.BackgroundOfEditorAutoMigration();

	public FrameDatabase_AutoMigration_4_5_Impl() {
		super(4, 5);
	}

	@Override
	public void migrate(SupportSQLiteDatabase supportDatabase) {
		// DROP TABLE without IF EXISTS throws unless background_of_editor exists, which the 3→4
		// step ensures.
		supportDatabase.execSQL("DROP TABLE `background_of_editor`");
		// Existing categories get levelVipShow -1 and timeDownload 0; the new frames table uses
		// the same -1 default for levelVipShow.
		supportDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `levelVipShow` INTEGER NOT NULL DEFAULT -1");
		supportDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `timeDownload` INTEGER NOT NULL DEFAULT 0");
		supportDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `levelVipShow` INTEGER NOT NULL DEFAULT -1");
		supportDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `timeDownload` INTEGER NOT NULL DEFAULT 0");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `frames` (`frameId` TEXT NOT NULL, `name` TEXT NOT NULL, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageSupport` TEXT, `dataCoordinates` TEXT NOT NULL, `dataStickerCoordinates` TEXT NOT NULL, `categoriesIds` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
		supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `editor` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, `border` TEXT NOT NULL, `backgroundEditor` TEXT NOT NULL, `ratio` TEXT NOT NULL, `stickerCategoryId` TEXT, PRIMARY KEY(`id`))");
		callback.onPostMigrate(supportDatabase);
	}
}
