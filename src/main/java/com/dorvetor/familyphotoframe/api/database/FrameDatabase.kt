/*
 * Declares the Room database with its entity list, DAO accessors, table-dropping auto-migration
 * specs and one process-wide instance. getInstance builds the database once under a lock and
 * registers the two hand-written migrations. When Room opens an older file, it chains those
 * migrations with the declared auto-migrations. The companion holds the shared instance and
 * appContext; appContext is set only inside getInstance, so getInstance must be called before
 * appContext is read. clearAllTables empties every name in TABLES in one transaction and then
 * shrinks the file.
 */
package com.dorvetor.familyphotoframe.api.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvetor.familyphotoframe.api.database.background.BackgroundCategoryDao
import com.dorvetor.familyphotoframe.api.database.background.BackgroundDao
import com.dorvetor.familyphotoframe.api.database.editor.EditorDao
import com.dorvetor.familyphotoframe.api.database.font.FontDao
import com.dorvetor.familyphotoframe.api.database.font.FontOfflineDao
import com.dorvetor.familyphotoframe.api.database.frame.FrameCategoryDao
import com.dorvetor.familyphotoframe.api.database.frame.FrameDao
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageCategoryDao
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageDao
import com.dorvetor.familyphotoframe.api.database.frames.FramesDao
import com.dorvetor.familyphotoframe.api.database.modelversion.VersionDao
import com.dorvetor.familyphotoframe.api.database.preset.PresetCategoryDao
import com.dorvetor.familyphotoframe.api.database.preset.PresetDao
import com.dorvetor.familyphotoframe.api.database.sticker.StickerCategoryDao
import com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
import com.dorvetor.familyphotoframe.api.model.background.Background
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory
import com.dorvetor.familyphotoframe.api.model.editor.Editor
import com.dorvetor.familyphotoframe.api.model.font.Font
import com.dorvetor.familyphotoframe.api.model.font.FontOffline
import com.dorvetor.familyphotoframe.api.model.frame.Frame
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import com.dorvetor.familyphotoframe.api.model.modelversion.Version
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset
import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory

/**
 * The app's Room database (schema 8): frames, stickers, backgrounds, fonts, text presets and
 * frame collages as the server serves them, the editor state and the synced versions.
 * FrameDatabase_Impl is its generated implementation. Versions 1 and 2 upgrade by the hand-written
 * steps of MigrationUtils, versions 3 to 7 by the auto-migrations.
 */
@Database(
    entities = [
        Frame::class, Frames::class, FrameCategory::class, BackgroundCategory::class,
        Background::class, StickerCategory::class, ItemSticker::class,
        FrameCollageCategory::class, FrameCollage::class, Font::class, FontOffline::class,
        TextPresetCategory::class, TextPreset::class, Editor::class, Version::class,
    ],
    version = 8,
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5, spec = FrameDatabase.BackgroundOfEditorAutoMigration::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7, spec = FrameDatabase.RemoveCacheAutoMigration::class),
        AutoMigration(from = 7, to = 8, spec = FrameDatabase.DeleteSessionAutoMigration::class),
    ],
)
/**
 * Converters applies to every entity and DAO of this database, not to one class only.
 */
@TypeConverters(Converters::class)
abstract class FrameDatabase : RoomDatabase() {

    abstract fun frameDao(): FrameDao

    abstract fun framesDao(): FramesDao

    abstract fun frameCategoryDao(): FrameCategoryDao

    abstract fun backgroundCategoryDao(): BackgroundCategoryDao

    abstract fun backgroundDao(): BackgroundDao

    abstract fun stickerCategoryDao(): StickerCategoryDao

    abstract fun stickerDao(): StickerDao

    abstract fun frameCollageCategoryDao(): FrameCollageCategoryDao

    abstract fun frameCollageDao(): FrameCollageDao

    abstract fun fontDao(): FontDao

    abstract fun fontOfflineDao(): FontOfflineDao

    abstract fun presetCategoryDao(): PresetCategoryDao

    abstract fun presetDao(): PresetDao

    abstract fun editorDao(): EditorDao

    abstract fun versionDao(): VersionDao

    /**
     * Only the names in TABLES are emptied, so an entity added to the database must also be added
     * there, or its rows survive.
     */
    override fun clearAllTables() {
        // The deletes, the checkpoint and VACUUM all block, so Room rejects a call from the main
        // thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // One transaction: if any delete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls every table back.
            beginTransaction()
            for (table in TABLES) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // In write-ahead-log mode a full checkpoint writes the log back into the main file;
            // the returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction; when a caller's outer transaction is
            // still open, endTransaction closed only this level and the step is skipped.
            if (!db.inTransaction()) {
                // Rebuilds the file so the pages freed by the deletes are given back.
                db.execSQL("VACUUM")
            }
        }
    }

    /** 4 to 5: the editor's backgrounds moved into the editor table. */
    @DeleteTable(tableName = "background_of_editor")
    class BackgroundOfEditorAutoMigration : AutoMigrationSpec

    /** 6 to 7: the cached server answers per category are no longer kept. */
    @DeleteTable.Entries(
        DeleteTable(tableName = "frame_of_category"),
        DeleteTable(tableName = "sticker_of_category"),
        DeleteTable(tableName = "background_of_category"),
        DeleteTable(tableName = "preset_of_category"),
    )
    /**
     * Declares the four cache tables dropped rather than renamed, so the 6 to 7 step removes them.
     */
    class RemoveCacheAutoMigration : AutoMigrationSpec

    /** 7 to 8: the editor session moved into the editor table. */
    @DeleteTable(tableName = "session")
    class DeleteSessionAutoMigration : AutoMigrationSpec

    companion object {
        /**
         * File name handed to Room.databaseBuilder; changing it opens a new, empty database file.
         */
        const val DATABASE_NAME = "frame_photo.db"

        /**
         * Same table names as the entities above, in the order clearAllTables deletes them.
         */
        private val TABLES = arrayOf(
            "frame", "frames", "frame_category", "background_category", "background",
            "sticker_category", "item_sticker", "frame_collage_category", "frame_collage", "font",
            "font_offline", "preset_category", "preset", "editor", "version",
        )

        /**
         * For a file stored at version 1, Room runs this step, then MIGRATION_2_3, then the
         * auto-migrations 3 to 8 in turn.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                MigrationUtils.INSTANCE.migrateStickerAndCategoryTables(db)
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                MigrationUtils.INSTANCE.migrateFrameLevelVip(db)
            }
        }

        /**
         * Volatile, so a thread that finds it non-null outside the lock sees the fully built
         * database.
         */
        @Volatile
        private var instance: FrameDatabase? = null

        /** The application context the database was built with; the DAOs read files through it. */
        lateinit var appContext: Context
            /**
             * Only getInstance assigns it; reading it before the first getInstance call throws
             * UninitializedPropertyAccessException.
             */
            private set

        /** The app's one database, built on first use. */
        @JvmStatic
        fun getInstance(context: Context): FrameDatabase =
            instance ?: synchronized(this) {
                appContext = context.applicationContext
                // Checked again under the lock so that two threads that both saw null build only
                // one database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FrameDatabase::class.java,
                    DATABASE_NAME
                ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build()
                    .also { instance = it }
            }
    }
}
