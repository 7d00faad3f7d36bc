/*
 * Upgrades the schema from version 7 to 8 by dropping the session table created in the 5→6 step,
 * then runs the post-migration callback.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_7_8_Impl extends Migration {

	private final AutoMigrationSpec callback = new FrameDatabase.DeleteSessionAutoMigration();

	public FrameDatabase_AutoMigration_7_8_Impl() {
		super(7, 8);
	}

	@Override
	public void migrate(SupportSQLiteDatabase supportDatabase) {
		supportDatabase.execSQL("DROP TABLE `session`");
		callback.onPostMigrate(supportDatabase);
	}
}
