/*
 * Holds two schema-upgrade routines, each a fixed sequence of SQL statements run in order on the
 * given database; an execSQL failure stops the sequence at that statement.
 */
package com.dorvetor.familyphotoframe.api.database;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationUtils {
	public static final MigrationUtils INSTANCE = new MigrationUtils();

	/**
	 * Drops the sticker and background tables, adds new columns to background_category
	 * and sticker_category, and creates the font table.
	 * @param database the database to migrate
	 */
	public final void migrateStickerAndCategoryTables(SupportSQLiteDatabase database) {
		// A null database throws NullPointerException before any statement runs.
		Intrinsics.checkNotNullParameter(database, "database");
		// Neither DROP uses IF EXISTS, so the sticker and background tables must exist; the 6→7
		// migration creates a table named background again.
		database.execSQL("DROP TABLE `sticker`");
		database.execSQL("DROP TABLE `background`");
		// Nullable TEXT columns need no default, so existing rows get NULL; the NOT NULL INTEGER
		// columns carry DEFAULT 0 because SQLite rejects a NOT NULL column added without one.
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `homeUrl` TEXT");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `homeThumbnailUrl` TEXT");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `isRepresent` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `backgroundColor` TEXT");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `totalItems` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `zipFileUrl` TEXT");
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `zipFileAutoUrl` TEXT");
		// sticker_category receives the same seven columns, with the same defaults, as
		// background_category.
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `homeUrl` TEXT");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `homeThumbnailUrl` TEXT");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `isRepresent` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `backgroundColor` TEXT");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `totalItems` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `zipFileUrl` TEXT");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `zipFileAutoUrl` TEXT");
		// Every font column has a default, so inserts may leave any of them out; the 3→4 migration
		// later adds levelVip and isUpdate to this table.
		database.execSQL("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '',`fontUrl` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT NOT NULL DEFAULT '', `fontPath` TEXT NOT NULL DEFAULT '', `thumb` TEXT NOT NULL DEFAULT '',`isRepresent` INTEGER NOT NULL DEFAULT 0, `isDownloaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
	}

	/**
	 * Adds the dataStickerCoordinatesStr and levelVip columns to frame, levelVip to
	 * sticker_category and background_category, and creates background_of_category.
	 * @param database the database to migrate
	 */
	public final void migrateFrameLevelVip(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		// The table altered here is frame, which is separate from the frames table that the 4→5
		// migration creates.
		database.execSQL("ALTER TABLE `frame` ADD COLUMN `dataStickerCoordinatesStr` TEXT NOT NULL DEFAULT ''");
		database.execSQL("ALTER TABLE `frame` ADD COLUMN `levelVip` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `levelVip` INTEGER NOT NULL DEFAULT 0");
		// All three levelVip columns start at 0 for existing rows; the background_of_category
		// table created next is dropped again by the 6→7 migration.
		database.execSQL("ALTER TABLE `background_category` ADD COLUMN `levelVip` INTEGER NOT NULL DEFAULT 0");
		// table background of category
		database.execSQL("CREATE TABLE IF NOT EXISTS `background_of_category` (" +
				"`backgroundCategoryId` TEXT NOT NULL DEFAULT '', " +
				"`response` TEXT NOT NULL DEFAULT '', " +
				"PRIMARY KEY(`backgroundCategoryId`))"
		);
	}
}
