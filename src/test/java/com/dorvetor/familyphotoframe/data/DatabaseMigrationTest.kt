/*
 * Builds a database file at the app database's name with raw SQLite, holding the schema-3 tables,
 * one sticker category row and one font row, and stamps it version 3. It then opens the file
 * through FrameDatabase.getInstance, so the open has to migrate it. The checks confirm that the
 * database reports version 8 and that both rows survive. Columns missing from the schema-3 tables
 * (levelVipShow, isUpdate, the font's levelVip) must read back as -1, false and 0. The tear-down
 * closes the singleton so the next test does not reuse this migrated instance.
 */
package com.dorvetor.familyphotoframe.data

import android.database.sqlite.SQLiteDatabase
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A database an older app version left at schema 3 opens at schema 8 with its rows kept. */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    /**
     * The Robolectric application gives the databases directory that both the raw SQLite file and
     * FrameDatabase use.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Closes the singleton after each test; otherwise a later test would get this migrated
     * database back from getInstance.
     */
    @After
    fun tearDown() = TestDatabases.close()

    /**
     * The body runs on an IO dispatcher, so the DAO calls and the opening migration run off the
     * test's main thread.
     */
    @Test
    fun version3DatabaseUpgradesTo8() = runBlocking(Dispatchers.IO) {
        // Clears any instance a previous test left in the singleton, so that getInstance below
        // opens the file written here rather than returning a database that is already at version
        // 8.
        TestDatabases.close()
        // getDatabasePath resolves the name inside the app's databases directory, which is where
        // the file must sit for getInstance to find the schema-3 tables.
        val file = app.getDatabasePath(FrameDatabase.DATABASE_NAME)
        // The databases directory may not exist yet in a fresh test environment, and SQLite cannot
        // create a file in a missing directory.
        file.parentFile!!.mkdirs()
        // use closes this raw connection before the app's database opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            // The tables of schema 3, as the auto-migrations 3 to 8 find them.
            old.execSQL("CREATE TABLE `frame` (`frameId` TEXT NOT NULL, `frameCategoryId` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `dataCoordinatesStr` TEXT NOT NULL, `dataStickerCoordinatesStr` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL, PRIMARY KEY(`frameId`))")
            old.execSQL("CREATE TABLE `frame_category` (`frameCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`frameCategoryId`))")
            old.execSQL("CREATE TABLE `background_category` (`backgroundCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `type` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`backgroundCategoryId`))")
            old.execSQL("CREATE TABLE `sticker_category` (`stickerCategoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `categoryLogo` TEXT NOT NULL, `categoryThumbnail` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`stickerCategoryId`))")
            old.execSQL("CREATE TABLE `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fontUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isRepresent` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `frame_of_category` (`frameCategoryId` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`frameCategoryId`))")
            old.execSQL("CREATE TABLE `sticker_of_category` (`stickerCategoryId` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`stickerCategoryId`))")
            old.execSQL("CREATE TABLE `background_of_category` (`backgroundCategoryId` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`backgroundCategoryId`))")
            // Values follow the column order above; isDownloaded is 1 (the last value) so that
            // getByIdAndDownloaded("s1", true) can match the row after the migration.
            old.execSQL("INSERT INTO `sticker_category` VALUES ('s1', 'Cute', 0, '', 'logo', 'logo_thumb', NULL, NULL, 1, NULL, 3, 'zip', NULL, 0, 1)")
            // The last value, isDownloaded, is 1; fontPath is the value the test compares after
            // the migration.
            old.execSQL("INSERT INTO `font` VALUES ('f1', 'Sans', 'url', 'img', '/fonts/f1.ttf', '', 0, 1)")
            // Writes the file's user_version. The opener compares this number with 8 to choose
            // which steps to run, here 3 to 8.
            old.version = 3
        }

        // Opening at this point runs the migration chain on the schema-3 file.
        val db = FrameDatabase.getInstance(app)

        // Asking for readableDatabase forces the open, and so the migrations, if they have not run
        // yet. Version 8 shows that the chain reached the end.
        assertEquals(8, db.openHelper.readableDatabase.version)
        // The !! makes a lost or non-downloaded row fail here with a NullPointerException.
        val sticker = db.stickerCategoryDao().getByIdAndDownloaded("s1", true)!!
        // levelVipShow and isUpdate do not exist in the schema-3 sticker_category table; these are
        // the values the migration gives the existing row.
        assertEquals(-1, sticker.levelVipShow)
        assertFalse(sticker.isUpdate)
        val font = db.fontDao().fetchById("f1")!!
        assertEquals("/fonts/f1.ttf", font.fontPath)
        // The font table had no levelVip at schema 3; the kept row reads it as 0.
        assertEquals(0, font.levelVip)
        // Tables of the later steps are there and usable.
        assertEquals(0, db.framesDao().getCount())
    }
}
