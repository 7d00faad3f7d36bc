/*
 * Moves the Room schema from version 8 to 9 by adding two REAL columns, wR and hR, to the editor
 * table.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_8_9_Impl extends Migration {
  public FrameDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Rows already present get 1.0 in both columns.
    db.execSQL("ALTER TABLE `editor` ADD COLUMN `wR` REAL NOT NULL DEFAULT 1.0");
    db.execSQL("ALTER TABLE `editor` ADD COLUMN `hR` REAL NOT NULL DEFAULT 1.0");
  }
}
