package com.dorvetor.familyphotoframe.api.database;

import unnamed.DatabaseMigration;
import unnamed.SqlDatabase;

/**
 * Schema step 8 to 9. Existing editor rows get wR and hR of 1.0.
 */
final class FrameDatabase_AutoMigration_8_9_Impl extends DatabaseMigration {
  public FrameDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(SqlDatabase db) {
    db.execSql("ALTER TABLE `editor` ADD COLUMN `wR` REAL NOT NULL DEFAULT 1.0");
    db.execSql("ALTER TABLE `editor` ADD COLUMN `hR` REAL NOT NULL DEFAULT 1.0");
  }
}
