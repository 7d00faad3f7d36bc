/*
 * Moves the Room schema from version 11 to 12 by adding one text column, versionTemplate, to the
 * version table; existing rows read ''.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_11_12_Impl extends Migration {
  public FrameDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `version` ADD COLUMN `versionTemplate` TEXT NOT NULL DEFAULT ''");
  }
}
