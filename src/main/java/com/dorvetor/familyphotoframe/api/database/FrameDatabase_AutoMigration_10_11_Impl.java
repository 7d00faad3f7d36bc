/*
 * Moves the Room schema from version 10 to 11 by adding two text columns, dataPresetText and
 * dataUploadPresetText, to the frames table.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_10_11_Impl extends Migration {
  public FrameDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // SQLite refuses a NOT NULL added column without a default, so existing rows get '' here.
    db.execSQL("ALTER TABLE `frames` ADD COLUMN `dataPresetText` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `frames` ADD COLUMN `dataUploadPresetText` TEXT NOT NULL DEFAULT ''");
  }
}
