/*
 * Moves the Room schema from version 9 to 10 by adding eleven non-null text columns to the version
 * table, each defaulting to the empty string for rows already present.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_9_10_Impl extends Migration {
  public FrameDatabase_AutoMigration_9_10_Impl() {
    // Room picks this migration only for a database opened at version 9, and the resulting tables
    // must match the version 10 schema Room expects or opening the database fails.
    super(9, 10);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // SQLite's ALTER TABLE adds one column per statement, so each column needs its own call.
    db.execSQL("ALTER TABLE `version` ADD COLUMN `photoVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `photoCategoryVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `photoStickerVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `photoStickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `fontVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `stickerVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `stickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `backgroundVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `backgroundCategoryVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `presetTextVersion` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `version` ADD COLUMN `presetTextCategoryVersion` TEXT NOT NULL DEFAULT ''");
  }
}
