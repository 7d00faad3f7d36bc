/*
 * Upgrades the schema from version 5 to 6 by creating the session table, which holds one
 * templateList text per integer id; the 7→8 step drops it.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_5_6_Impl extends Migration {
	@Override
	public void migrate(SupportSQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, PRIMARY KEY(`id`))");
	}
	public FrameDatabase_AutoMigration_5_6_Impl() {
		super(5, 6);
	}
}
