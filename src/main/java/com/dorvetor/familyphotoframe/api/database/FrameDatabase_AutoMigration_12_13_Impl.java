/*
 * Moves the Room schema from version 12 to 13 by adding an integer totalPhoto column to
 * frame_category, which existing rows read as 0.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_12_13_Impl extends Migration {
  public FrameDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `frame_category` ADD COLUMN `totalPhoto` INTEGER NOT NULL DEFAULT 0");
  }
}
