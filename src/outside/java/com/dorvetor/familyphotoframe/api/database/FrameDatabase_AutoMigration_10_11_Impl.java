package com.dorvetor.familyphotoframe.api.database;

import unnamed.DatabaseMigration;
import unnamed.SqlDatabase;

/**
 * Schema step 10 to 11. NOT NULL columns need a default, so existing frames get empty strings.
 */
final class FrameDatabase_AutoMigration_10_11_Impl extends DatabaseMigration {
  public FrameDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(SqlDatabase db) {
    db.execSql("ALTER TABLE `frames` ADD COLUMN `dataPresetText` TEXT NOT NULL DEFAULT ''");
    db.execSql("ALTER TABLE `frames` ADD COLUMN `dataUploadPresetText` TEXT NOT NULL DEFAULT ''");
  }
}
