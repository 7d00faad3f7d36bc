/*
 * Builds and opens the app's SQLite store through Room, holding fifteen tables of frames,
 * backgrounds, stickers, collages, fonts, text presets, editor settings and per-content version
 * strings. createOpenHelper gives RoomOpenHelper an inline delegate that creates, drops and
 * validates the schema at version 8, and Room calls that delegate while opening the file. When the
 * file is opened, the connection is stored and change tracking is started before any registered
 * callback runs. The tracker covers the same fifteen tables, and the listed auto-migrations carry
 * files from version 3 up to 8. Each DAO getter builds its implementation once per database
 * instance, locking on the database object.
 */
package com.dorvetor.familyphotoframe.api.database;

import androidx.room.InvalidationTracker;

import com.dorvetor.familyphotoframe.api.database.background.BackgroundCategoryDao;
import com.dorvetor.familyphotoframe.api.database.background.BackgroundCategoryDao_Impl;
import com.dorvetor.familyphotoframe.api.database.background.BackgroundDao;
import com.dorvetor.familyphotoframe.api.database.background.BackgroundDao_Impl;
import com.dorvetor.familyphotoframe.api.database.editor.EditorDao;
import com.dorvetor.familyphotoframe.api.database.editor.EditorDao_Impl;
import com.dorvetor.familyphotoframe.api.database.font.FontDao;
import com.dorvetor.familyphotoframe.api.database.font.FontDao_Impl;
import com.dorvetor.familyphotoframe.api.database.font.FontOfflineDao;
import com.dorvetor.familyphotoframe.api.database.font.FontOfflineDao_Impl;
import com.dorvetor.familyphotoframe.api.database.frame.FrameCategoryDao;
import com.dorvetor.familyphotoframe.api.database.frame.FrameCategoryDao_Impl;
import com.dorvetor.familyphotoframe.api.database.frame.FrameDao;
import com.dorvetor.familyphotoframe.api.database.frame.FrameDao_Impl;
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageCategoryDao;
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageCategoryDao_Impl;
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageDao;
import com.dorvetor.familyphotoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.dorvetor.familyphotoframe.api.database.frames.FramesDao;
import com.dorvetor.familyphotoframe.api.database.frames.FramesDao_Impl;
import com.dorvetor.familyphotoframe.api.database.modelversion.VersionDao;
import com.dorvetor.familyphotoframe.api.database.modelversion.VersionDao_Impl;
import com.dorvetor.familyphotoframe.api.database.preset.PresetCategoryDao;
import com.dorvetor.familyphotoframe.api.database.preset.PresetCategoryDao_Impl;
import com.dorvetor.familyphotoframe.api.database.preset.PresetDao;
import com.dorvetor.familyphotoframe.api.database.preset.PresetDao_Impl;
import com.dorvetor.familyphotoframe.api.database.sticker.StickerCategoryDao;
import com.dorvetor.familyphotoframe.api.database.sticker.StickerCategoryDao_Impl;
import com.dorvetor.familyphotoframe.api.database.sticker.StickerDao;
import com.dorvetor.familyphotoframe.api.database.sticker.StickerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete database: every abstract DAO getter and RoomDatabase hook is implemented here. The
 * instance itself serves as the lock object and as the owner passed to each DAO constructor, so
 * every DAO is bound to the database that created it.
 */
public final class FrameDatabase_Impl extends FrameDatabase {
  /**
   * Cached DAO for the frame table, null until frameDao() first runs. Like each DAO field below,
   * it is volatile so that the unlocked null check in its getter sees a fully built object written
   * by another thread. It is assigned only inside synchronized(this).
   */
  private volatile FrameDao _frameDao;

  private volatile FramesDao _framesDao;

  private volatile FrameCategoryDao _frameCategoryDao;

  private volatile BackgroundCategoryDao _backgroundCategoryDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile StickerCategoryDao _stickerCategoryDao;

  private volatile StickerDao _stickerDao;

  private volatile FrameCollageCategoryDao _frameCollageCategoryDao;

  private volatile FrameCollageDao _frameCollageDao;

  private volatile FontDao _fontDao;

  private volatile FontOfflineDao _fontOfflineDao;

  private volatile PresetCategoryDao _presetCategoryDao;

  private volatile PresetDao _presetDao;

  private volatile EditorDao _editorDao;

  private volatile VersionDao _versionDao;

  /**
   * Builds the helper through which Room gets every connection. Schema creation, destructive
   * reset, post-open setup and validation all run through the delegate defined inline, and the
   * concrete helper comes from the factory the configuration carries.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) fixes the schema version at 8, which is also where the last auto-migration step
    // ends, so raising it needs a matching step or fallback for files already at 8. The two
    // strings after the delegate are the identity hashes RoomOpenHelper checks against
    // room_master_table. The first must equal the value written in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs for a new file and again after dropAllTables during a destructive reset. Every
      // statement uses IF NOT EXISTS, so tables already present do not make it fail. Each column
      // list must match onValidateSchema column for column, including NOT NULL and DEFAULT
      // clauses, or the next check fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // frame is keyed by frameId and has 11 NOT NULL columns with no defaults, so every insert
        // must supply every value. Layout data is kept as text in dataCoordinatesStr and
        // dataStickerCoordinatesStr.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frame` (`frameId` TEXT NOT NULL, `frameCategoryId` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `dataCoordinatesStr` TEXT NOT NULL, `dataStickerCoordinatesStr` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
        // frames has 18 columns keyed by frameId. imageSupport is the only nullable one, and
        // levelVipShow is the only one with a DEFAULT (-1). SQLite uses that default when a
        // statement omits the column, for example when ALTER TABLE ADD COLUMN fills existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frames` (`frameId` TEXT NOT NULL, `name` TEXT NOT NULL, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageSupport` TEXT, `dataCoordinates` TEXT NOT NULL, `dataStickerCoordinates` TEXT NOT NULL, `categoriesIds` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
        // frame_category has four columns keyed by frameCategoryId. language is NOT NULL, so every
        // category row carries a language string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_category` (`frameCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`frameCategoryId`))");
        // background_category has 19 columns. Five of them may be null: homeUrl, homeThumbnailUrl,
        // backgroundColor, zipFileUrl and zipFileAutoUrl. levelVipShow defaults to -1, isUpdate to
        // false (stored by SQLite as integer 0) and timeDownload to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background_category` (`backgroundCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `type` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`backgroundCategoryId`))");
        // background has five NOT NULL columns keyed by backgroundId. backgroundCategoryId links
        // to background_category by value only, since no FOREIGN KEY clause is declared, so
        // deleting a category leaves its backgrounds in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background` (`backgroundId` TEXT NOT NULL, `backgroundCategoryId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`backgroundId`))");
        // Same shape as background_category with 18 columns. The name, logo and thumbnail columns
        // are called categoryName, categoryLogo and categoryThumbnail, and there is no type
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`stickerCategoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `categoryLogo` TEXT NOT NULL, `categoryThumbnail` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`stickerCategoryId`))");
        // item_sticker is keyed by stickerId and tied to sticker_category by value only. imageUrl
        // and imageThumbnailUrl default to the empty string and isAsset defaults to false, so all
        // three get values when the column is added to existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_sticker` (`stickerId` TEXT NOT NULL, `stickerCategoryId` TEXT NOT NULL, `temp` TEXT NOT NULL, `thumb` TEXT NOT NULL, `imageUrl` TEXT NOT NULL DEFAULT '', `imageThumbnailUrl` TEXT NOT NULL DEFAULT '', `isAsset` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`stickerId`))");
        // frame_collage_category has six NOT NULL columns keyed by id, none of them defaulted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // frame_collage has 11 columns keyed by id. listPartImage defaults to '' and isUpdate to
        // false, while zipFileUrl is NOT NULL here, unlike in the background and sticker category
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentWidth` INTEGER NOT NULL, `parentHeight` INTEGER NOT NULL, `imageThumbUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `frameCollageCategoryId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `listPartImage` TEXT NOT NULL DEFAULT '', `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // font has ten columns keyed by id. levelVip defaults to 0 here, whereas the levelVip
        // columns of frame, frames, background_category and sticker_category have no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fontUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isRepresent` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL DEFAULT 0, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // font_offline has four NOT NULL columns and no defaults. isAsset has no default here,
        // unlike in item_sticker and preset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `font_offline` (`id` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // preset_category has nine columns keyed by id. iconRes and textRes are NOT NULL integers,
        // while logoUrl and logoThumbnailUrl may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preset_category` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `textRes` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT, `logoThumbnailUrl` TEXT, `totalItems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // preset has 13 columns keyed by id and is linked to preset_category only by the
        // presetCategoryId value. isDownloaded, isAsset and isUpdate default to false, and
        // textPresetData defaults to ''.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL DEFAULT false, `textPresetData` TEXT NOT NULL DEFAULT '', `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL DEFAULT false, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // editor is keyed by an INTEGER id rather than text, and stickerCategoryId is its only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `editor` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, `border` TEXT NOT NULL, `backgroundEditor` TEXT NOT NULL, `ratio` TEXT NOT NULL, `stickerCategoryId` TEXT, PRIMARY KEY(`id`))");
        // version has one INTEGER key plus 26 NOT NULL text columns grouped by content kind
        // (photo, photo sticker, font, sticker, background, text preset). Most come in pairs with
        // a matching Last column, and three also have a Language column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `photo` TEXT NOT NULL, `photoLast` TEXT NOT NULL, `photoCategory` TEXT NOT NULL, `photoCategoryLast` TEXT NOT NULL, `photoCategoryLanguage` TEXT NOT NULL, `photoSticker` TEXT NOT NULL, `photoStickerLast` TEXT NOT NULL, `photoStickerCategory` TEXT NOT NULL, `photoStickerCategoryLast` TEXT NOT NULL, `font` TEXT NOT NULL, `fontLast` TEXT NOT NULL, `sticker` TEXT NOT NULL, `stickerLast` TEXT NOT NULL, `stickerCategory` TEXT NOT NULL, `stickerCategoryLast` TEXT NOT NULL, `stickerCategoryLanguage` TEXT NOT NULL, `background` TEXT NOT NULL, `backgroundLast` TEXT NOT NULL, `backgroundCategory` TEXT NOT NULL, `backgroundCategoryLast` TEXT NOT NULL, `backgroundCategoryLanguage` TEXT NOT NULL, `presetText` TEXT NOT NULL, `presetTextLast` TEXT NOT NULL, `presetTextCategory` TEXT NOT NULL, `presetTextCategoryLast` TEXT NOT NULL, `presetTextCategoryLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the row with id 42, which stores the schema's identity hash.
        // RoomOpenHelper compares that stored value with the hash passed to its constructor, and a
        // difference is treated as a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single id-42 row even when this runs again after a destructive
        // reset. The quoted string must stay identical to the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b89db8e5a2fb60c526570ed65588ff3c')");
      }

      // Used by a destructive migration to remove every table before createAllTables rebuilds
      // them, so all stored data is lost. The list names the same fifteen tables createAllTables
      // makes. A table missing from it would survive the reset with its old rows and columns.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter here because no table declares a foreign key to another.
        _db.execSQL("DROP TABLE IF EXISTS `frame`");
        _db.execSQL("DROP TABLE IF EXISTS `frames`");
        _db.execSQL("DROP TABLE IF EXISTS `frame_category`");
        _db.execSQL("DROP TABLE IF EXISTS `background_category`");
        _db.execSQL("DROP TABLE IF EXISTS `background`");
        _db.execSQL("DROP TABLE IF EXISTS `sticker_category`");
        _db.execSQL("DROP TABLE IF EXISTS `item_sticker`");
        _db.execSQL("DROP TABLE IF EXISTS `frame_collage_category`");
        _db.execSQL("DROP TABLE IF EXISTS `frame_collage`");
        _db.execSQL("DROP TABLE IF EXISTS `font`");
        _db.execSQL("DROP TABLE IF EXISTS `font_offline`");
        _db.execSQL("DROP TABLE IF EXISTS `preset_category`");
        _db.execSQL("DROP TABLE IF EXISTS `preset`");
        _db.execSQL("DROP TABLE IF EXISTS `editor`");
        _db.execSQL("DROP TABLE IF EXISTS `version`");
        // Registered callbacks hear about the wipe only after every DROP has run, so they see an
        // empty file. mCallbacks can be null when no callback was added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to registered callbacks, after createAllTables has run. Seeding code placed
      // in a callback's onCreate therefore finds every table already present.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle in the inherited mDatabase field before the tracker setup and
        // callbacks below use the database.
        mDatabase = _db;
        // Starts change tracking on this connection before user callbacks run, so the tracker is
        // ready by the time any callback's onOpen sees the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: no work runs before the migration steps.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After the migration steps finish, removes any FTS content-sync triggers still in the file.
      // None of the tables declared here is an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each of the fifteen tables, in the order createAllTables makes them, against what
      // TableInfo.read reports from the file, and stops at the first mismatch. A false result
      // makes RoomOpenHelper throw an IllegalStateException carrying the message built here, while
      // a true result lets the open continue.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected frame layout, one TableInfo.Column per column giving name, type affinity, NOT
        // NULL flag, position in the primary key and default text. For example, frameId is
        // ("TEXT", true, 1, null): a NOT NULL text column that is first and only in the key. Every
        // other entry has position 0. The initial capacity 11 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsFrame = new HashMap<String, TableInfo.Column>(11);
        _columnsFrame.put("frameId", new TableInfo.Column("frameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("frameCategoryId", new TableInfo.Column("frameCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("numberFrame", new TableInfo.Column("numberFrame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("numberIndex", new TableInfo.Column("numberIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("dataCoordinatesStr", new TableInfo.Column("dataCoordinatesStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("dataStickerCoordinatesStr", new TableInfo.Column("dataStickerCoordinatesStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrame.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // frame declares no foreign keys and no indices, so both expected sets are empty. The
        // file's table must also have none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrame = new TableInfo("frame", _columnsFrame, _foreignKeysFrame, _indicesFrame);
        // Reads the live table's description. A table missing from the file reads back with no
        // columns and so fails the equality test below.
        final TableInfo _existingFrame = TableInfo.read(_db, "frame");
        // TableInfo.equals compares the column map, foreign keys and indices. An extra, missing or
        // retyped column in the file lands here and ends validation, so later tables are not
        // checked.
        if (!_infoFrame.equals(_existingFrame)) {
          // The message gives the table name, the entity class in parentheses, then the expected
          // and found descriptions. This is the text that surfaces when opening fails.
          return new RoomOpenHelper.ValidationResult(false, "frame(com.dorvetor.familyphotoframe.api.model.frame.Frame).\n"
                  + " Expected:\n" + _infoFrame + "\n"
                  + " Found:\n" + _existingFrame);
        }
        // frames expects 18 columns. levelVipShow is described with default "-1", matching DEFAULT
        // -1 in the CREATE statement, and imageSupport is the one entry with notNull false.
        final HashMap<String, TableInfo.Column> _columnsFrames = new HashMap<String, TableInfo.Column>(18);
        _columnsFrames.put("frameId", new TableInfo.Column("frameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("numberFrame", new TableInfo.Column("numberFrame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("numberIndex", new TableInfo.Column("numberIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("imageSupport", new TableInfo.Column("imageSupport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("dataCoordinates", new TableInfo.Column("dataCoordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("dataStickerCoordinates", new TableInfo.Column("dataStickerCoordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("categoriesIds", new TableInfo.Column("categoriesIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrames = new TableInfo("frames", _columnsFrames, _foreignKeysFrames, _indicesFrames);
        final TableInfo _existingFrames = TableInfo.read(_db, "frames");
        if (!_infoFrames.equals(_existingFrames)) {
          return new RoomOpenHelper.ValidationResult(false, "frames(com.dorvetor.familyphotoframe.api.model.frames.Frames).\n"
                  + " Expected:\n" + _infoFrames + "\n"
                  + " Found:\n" + _existingFrames);
        }
        // frame_category expects four columns, with frameCategoryId at key position 1 and no
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsFrameCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsFrameCategory.put("frameCategoryId", new TableInfo.Column("frameCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrameCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrameCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrameCategory = new TableInfo("frame_category", _columnsFrameCategory, _foreignKeysFrameCategory, _indicesFrameCategory);
        final TableInfo _existingFrameCategory = TableInfo.read(_db, "frame_category");
        if (!_infoFrameCategory.equals(_existingFrameCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "frame_category(com.dorvetor.familyphotoframe.api.model.frame.FrameCategory).\n"
                  + " Expected:\n" + _infoFrameCategory + "\n"
                  + " Found:\n" + _existingFrameCategory);
        }
        // Defaults are written as the literal text SQLite keeps for the column. So isUpdate
        // expects "false" and timeDownload "0", exactly as spelled in background_category's CREATE
        // statement. Writing a different literal in the DDL changes what is read back.
        final HashMap<String, TableInfo.Column> _columnsBackgroundCategory = new HashMap<String, TableInfo.Column>(19);
        _columnsBackgroundCategory.put("backgroundCategoryId", new TableInfo.Column("backgroundCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("homeUrl", new TableInfo.Column("homeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("homeThumbnailUrl", new TableInfo.Column("homeThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("zipFileAutoUrl", new TableInfo.Column("zipFileAutoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundCategory.put("timeDownload", new TableInfo.Column("timeDownload", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundCategory = new TableInfo("background_category", _columnsBackgroundCategory, _foreignKeysBackgroundCategory, _indicesBackgroundCategory);
        final TableInfo _existingBackgroundCategory = TableInfo.read(_db, "background_category");
        if (!_infoBackgroundCategory.equals(_existingBackgroundCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "background_category(com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory).\n"
                  + " Expected:\n" + _infoBackgroundCategory + "\n"
                  + " Found:\n" + _existingBackgroundCategory);
        }
        // background expects five columns, backgroundId as the only key column and no defaults.
        final HashMap<String, TableInfo.Column> _columnsBackground = new HashMap<String, TableInfo.Column>(5);
        _columnsBackground.put("backgroundId", new TableInfo.Column("backgroundId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("backgroundCategoryId", new TableInfo.Column("backgroundCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackground = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackground = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackground = new TableInfo("background", _columnsBackground, _foreignKeysBackground, _indicesBackground);
        final TableInfo _existingBackground = TableInfo.read(_db, "background");
        if (!_infoBackground.equals(_existingBackground)) {
          return new RoomOpenHelper.ValidationResult(false, "background(com.dorvetor.familyphotoframe.api.model.background.Background).\n"
                  + " Expected:\n" + _infoBackground + "\n"
                  + " Found:\n" + _existingBackground);
        }
        // sticker_category repeats background_category's defaults (-1, "false", "0") across its 18
        // expected columns.
        final HashMap<String, TableInfo.Column> _columnsStickerCategory = new HashMap<String, TableInfo.Column>(18);
        _columnsStickerCategory.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("categoryLogo", new TableInfo.Column("categoryLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("categoryThumbnail", new TableInfo.Column("categoryThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("homeUrl", new TableInfo.Column("homeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("homeThumbnailUrl", new TableInfo.Column("homeThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("zipFileAutoUrl", new TableInfo.Column("zipFileAutoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCategory.put("timeDownload", new TableInfo.Column("timeDownload", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerCategory = new TableInfo("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        final TableInfo _existingStickerCategory = TableInfo.read(_db, "sticker_category");
        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_category(com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        // For item_sticker the empty-string default is described as "''", the SQL literal
        // including its quotes, matching DEFAULT '' in the DDL.
        final HashMap<String, TableInfo.Column> _columnsItemSticker = new HashMap<String, TableInfo.Column>(7);
        _columnsItemSticker.put("stickerId", new TableInfo.Column("stickerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSticker.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemSticker = new TableInfo("item_sticker", _columnsItemSticker, _foreignKeysItemSticker, _indicesItemSticker);
        final TableInfo _existingItemSticker = TableInfo.read(_db, "item_sticker");
        if (!_infoItemSticker.equals(_existingItemSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "item_sticker(com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker).\n"
                  + " Expected:\n" + _infoItemSticker + "\n"
                  + " Found:\n" + _existingItemSticker);
        }
        // frame_collage_category expects six columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsFrameCollageCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsFrameCollageCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollageCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollageCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollageCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollageCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollageCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrameCollageCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrameCollageCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrameCollageCategory = new TableInfo("frame_collage_category", _columnsFrameCollageCategory, _foreignKeysFrameCollageCategory, _indicesFrameCollageCategory);
        final TableInfo _existingFrameCollageCategory = TableInfo.read(_db, "frame_collage_category");
        if (!_infoFrameCollageCategory.equals(_existingFrameCollageCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "frame_collage_category(com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory).\n"
                  + " Expected:\n" + _infoFrameCollageCategory + "\n"
                  + " Found:\n" + _existingFrameCollageCategory);
        }
        // frame_collage expects listPartImage to default to "''" and isUpdate to "false". Its
        // other nine columns have no default.
        final HashMap<String, TableInfo.Column> _columnsFrameCollage = new HashMap<String, TableInfo.Column>(11);
        _columnsFrameCollage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("parentWidth", new TableInfo.Column("parentWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("parentHeight", new TableInfo.Column("parentHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("frameCollageCategoryId", new TableInfo.Column("frameCollageCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("listPartImage", new TableInfo.Column("listPartImage", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFrameCollage.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrameCollage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrameCollage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrameCollage = new TableInfo("frame_collage", _columnsFrameCollage, _foreignKeysFrameCollage, _indicesFrameCollage);
        final TableInfo _existingFrameCollage = TableInfo.read(_db, "frame_collage");
        if (!_infoFrameCollage.equals(_existingFrameCollage)) {
          return new RoomOpenHelper.ValidationResult(false, "frame_collage(com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage).\n"
                  + " Expected:\n" + _infoFrameCollage + "\n"
                  + " Found:\n" + _existingFrameCollage);
        }
        // font expects levelVip to default to "0" and isUpdate to "false", in step with the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFont = new HashMap<String, TableInfo.Column>(10);
        _columnsFont.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("fontUrl", new TableInfo.Column("fontUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("fontPath", new TableInfo.Column("fontPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFont = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFont = new TableInfo("font", _columnsFont, _foreignKeysFont, _indicesFont);
        final TableInfo _existingFont = TableInfo.read(_db, "font");
        if (!_infoFont.equals(_existingFont)) {
          return new RoomOpenHelper.ValidationResult(false, "font(com.dorvetor.familyphotoframe.api.model.font.Font).\n"
                  + " Expected:\n" + _infoFont + "\n"
                  + " Found:\n" + _existingFont);
        }
        // font_offline expects four columns, none with a default.
        final HashMap<String, TableInfo.Column> _columnsFontOffline = new HashMap<String, TableInfo.Column>(4);
        _columnsFontOffline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontOffline.put("fontPath", new TableInfo.Column("fontPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontOffline.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontOffline.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFontOffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFontOffline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFontOffline = new TableInfo("font_offline", _columnsFontOffline, _foreignKeysFontOffline, _indicesFontOffline);
        final TableInfo _existingFontOffline = TableInfo.read(_db, "font_offline");
        if (!_infoFontOffline.equals(_existingFontOffline)) {
          return new RoomOpenHelper.ValidationResult(false, "font_offline(com.dorvetor.familyphotoframe.api.model.font.FontOffline).\n"
                  + " Expected:\n" + _infoFontOffline + "\n"
                  + " Found:\n" + _existingFontOffline);
        }
        // preset_category: logoUrl and logoThumbnailUrl are the two entries with notNull false,
        // and a failure names TextPresetCategory as the entity.
        final HashMap<String, TableInfo.Column> _columnsPresetCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsPresetCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("iconRes", new TableInfo.Column("iconRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("textRes", new TableInfo.Column("textRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresetCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresetCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresetCategory = new TableInfo("preset_category", _columnsPresetCategory, _foreignKeysPresetCategory, _indicesPresetCategory);
        final TableInfo _existingPresetCategory = TableInfo.read(_db, "preset_category");
        if (!_infoPresetCategory.equals(_existingPresetCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "preset_category(com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory).\n"
                  + " Expected:\n" + _infoPresetCategory + "\n"
                  + " Found:\n" + _existingPresetCategory);
        }
        // preset expects four defaults: "false" for isDownloaded, isAsset and isUpdate, and "''"
        // for textPresetData.
        final HashMap<String, TableInfo.Column> _columnsPreset = new HashMap<String, TableInfo.Column>(13);
        _columnsPreset.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("presetCategoryId", new TableInfo.Column("presetCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("textPresetData", new TableInfo.Column("textPresetData", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("textFontPath", new TableInfo.Column("textFontPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("textFontThumb", new TableInfo.Column("textFontThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPreset.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreset = new TableInfo("preset", _columnsPreset, _foreignKeysPreset, _indicesPreset);
        final TableInfo _existingPreset = TableInfo.read(_db, "preset");
        if (!_infoPreset.equals(_existingPreset)) {
          return new RoomOpenHelper.ValidationResult(false, "preset(com.dorvetor.familyphotoframe.api.model.preset.TextPreset).\n"
                  + " Expected:\n" + _infoPreset + "\n"
                  + " Found:\n" + _existingPreset);
        }
        // editor expects id as an INTEGER key. editor and version are the only two tables keyed by
        // an integer rather than text.
        final HashMap<String, TableInfo.Column> _columnsEditor = new HashMap<String, TableInfo.Column>(6);
        _columnsEditor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditor.put("templateList", new TableInfo.Column("templateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditor.put("border", new TableInfo.Column("border", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditor.put("backgroundEditor", new TableInfo.Column("backgroundEditor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditor.put("ratio", new TableInfo.Column("ratio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditor.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditor = new TableInfo("editor", _columnsEditor, _foreignKeysEditor, _indicesEditor);
        final TableInfo _existingEditor = TableInfo.read(_db, "editor");
        if (!_infoEditor.equals(_existingEditor)) {
          return new RoomOpenHelper.ValidationResult(false, "editor(com.dorvetor.familyphotoframe.api.model.editor.Editor).\n"
                  + " Expected:\n" + _infoEditor + "\n"
                  + " Found:\n" + _existingEditor);
        }
        // version expects 27 columns: id at key position 1 and 26 NOT NULL TEXT columns with no
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(27);
        _columnsVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoLast", new TableInfo.Column("photoLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoCategory", new TableInfo.Column("photoCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoCategoryLast", new TableInfo.Column("photoCategoryLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoCategoryLanguage", new TableInfo.Column("photoCategoryLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoSticker", new TableInfo.Column("photoSticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoStickerLast", new TableInfo.Column("photoStickerLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoStickerCategory", new TableInfo.Column("photoStickerCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("photoStickerCategoryLast", new TableInfo.Column("photoStickerCategoryLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("font", new TableInfo.Column("font", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("fontLast", new TableInfo.Column("fontLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("sticker", new TableInfo.Column("sticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("stickerLast", new TableInfo.Column("stickerLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("stickerCategory", new TableInfo.Column("stickerCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("stickerCategoryLast", new TableInfo.Column("stickerCategoryLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("stickerCategoryLanguage", new TableInfo.Column("stickerCategoryLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("backgroundLast", new TableInfo.Column("backgroundLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("backgroundCategory", new TableInfo.Column("backgroundCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("backgroundCategoryLast", new TableInfo.Column("backgroundCategoryLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("backgroundCategoryLanguage", new TableInfo.Column("backgroundCategoryLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("presetText", new TableInfo.Column("presetText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("presetTextLast", new TableInfo.Column("presetTextLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("presetTextCategory", new TableInfo.Column("presetTextCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("presetTextCategoryLast", new TableInfo.Column("presetTextCategoryLast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("presetTextCategoryLanguage", new TableInfo.Column("presetTextCategoryLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(_db, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "version(com.dorvetor.familyphotoframe.api.model.modelversion.Version).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        // Reached only when all fifteen tables matched, and the success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b89db8e5a2fb60c526570ed65588ff3c", "faaced7146e3c204020af36bbab6de24");
    // Combines the open callback with the context and file name from Room's configuration. A null
    // name there means an in-memory database under the SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by the configuration chooses the concrete helper. Room opens connections
    // through the returned helper, which in turn drives the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the fifteen tables whose writes Room reports to observers. Names must match the CREATE
   * statements exactly, since a table left out here never triggers notifications.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Passing this database lets the tracker run its own bookkeeping statements through the same
    // instance.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "frame","frames","frame_category","background_category","background","sticker_category","item_sticker","frame_collage_category","frame_collage","font","font_offline","preset_category","preset","editor","version");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, so Room can
   * check, when the database is built, that every required converter instance was supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FrameDao.class, FrameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FramesDao.class, FramesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameCategoryDao.class, FrameCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundCategoryDao.class, BackgroundCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerCategoryDao.class, StickerCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerDao.class, StickerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameCollageCategoryDao.class, FrameCollageCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameCollageDao.class, FrameCollageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontDao.class, FontDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontOfflineDao.class, FontOfflineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PresetCategoryDao.class, PresetCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PresetDao.class, PresetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditorDao.class, EditorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    // A new map is built on each call, with an entry for all fifteen DAO interfaces.
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so Room demands no AutoMigrationSpec instance from the builder for the
   * steps below.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies the chained steps 3 to 4, 4 to 5, 5 to 6, 6 to 7 and 7 to 8. Room combines them with
   * any migrations given to the builder to find a path from a file's stored version up to 8.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    final List _autoMigrations = new ArrayList();
    _autoMigrations.add(new FrameDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new FrameDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new FrameDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new FrameDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new FrameDatabase_AutoMigration_7_8_Impl());
    return _autoMigrations;
  }

  /**
   * Returns the single FrameDao_Impl for this database and creates it on first call. After that,
   * the unlocked volatile read serves callers without taking the lock.
   */
  @Override
  public FrameDao frameDao() {
    if (_frameDao != null) {
      return _frameDao;
    } else {
      synchronized(this) {
        // Second null check: another thread may have created the DAO while this one waited for the
        // lock, and without it two instances could be built.
        if(_frameDao == null) {
          // Passing this database ties the DAO's queries and statements to this instance.
          _frameDao = new FrameDao_Impl(this);
        }
        return _frameDao;
      }
    }
  }

  /**
   * Same double-checked creation as frameDao(). Every getter locks on this same object, so
   * first-time creation of different DAOs by concurrent threads runs one at a time.
   */
  @Override
  public FramesDao framesDao() {
    if (_framesDao != null) {
      return _framesDao;
    } else {
      synchronized(this) {
        if(_framesDao == null) {
          _framesDao = new FramesDao_Impl(this);
        }
        return _framesDao;
      }
    }
  }

  /**
   * Lazily creates FrameCategoryDao_Impl with this database as owner, and every later call returns
   * that same reference.
   */
  @Override
  public FrameCategoryDao frameCategoryDao() {
    if (_frameCategoryDao != null) {
      return _frameCategoryDao;
    } else {
      synchronized(this) {
        if(_frameCategoryDao == null) {
          _frameCategoryDao = new FrameCategoryDao_Impl(this);
        }
        return _frameCategoryDao;
      }
    }
  }

  /**
   * BackgroundCategoryDao follows the same pattern. The return inside the lock hands the creating
   * thread the instance it just stored.
   */
  @Override
  public BackgroundCategoryDao backgroundCategoryDao() {
    if (_backgroundCategoryDao != null) {
      return _backgroundCategoryDao;
    } else {
      synchronized(this) {
        if(_backgroundCategoryDao == null) {
          _backgroundCategoryDao = new BackgroundCategoryDao_Impl(this);
        }
        return _backgroundCategoryDao;
      }
    }
  }

  /**
   * BackgroundDao costs one volatile read once built, since a non-null field is returned before
   * any lock is taken.
   */
  @Override
  public BackgroundDao backgroundDao() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  /**
   * StickerCategoryDao is created at most once per database instance; two threads seeing null both
   * enter the lock, but only the first constructs.
   */
  @Override
  public StickerCategoryDao stickerCategoryDao() {
    if (_stickerCategoryDao != null) {
      return _stickerCategoryDao;
    } else {
      synchronized(this) {
        if(_stickerCategoryDao == null) {
          _stickerCategoryDao = new StickerCategoryDao_Impl(this);
        }
        return _stickerCategoryDao;
      }
    }
  }

  /**
   * StickerDao serves the item_sticker table's DAO work, created lazily under the shared lock on
   * this database.
   */
  @Override
  public StickerDao stickerDao() {
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDao_Impl(this);
        }
        return _stickerDao;
      }
    }
  }

  /**
   * FrameCollageCategoryDao is built on first request, so a database that never asks for it never
   * constructs it.
   */
  @Override
  public FrameCollageCategoryDao frameCollageCategoryDao() {
    if (_frameCollageCategoryDao != null) {
      return _frameCollageCategoryDao;
    } else {
      synchronized(this) {
        if(_frameCollageCategoryDao == null) {
          _frameCollageCategoryDao = new FrameCollageCategoryDao_Impl(this);
        }
        return _frameCollageCategoryDao;
      }
    }
  }

  /**
   * FrameCollageDao uses the same volatile field and second check inside synchronized(this) as the
   * other getters.
   */
  @Override
  public FrameCollageDao frameCollageDao() {
    if (_frameCollageDao != null) {
      return _frameCollageDao;
    } else {
      synchronized(this) {
        if(_frameCollageDao == null) {
          _frameCollageDao = new FrameCollageDao_Impl(this);
        }
        return _frameCollageDao;
      }
    }
  }

  /**
   * FontDao is created once and cached in _fontDao, and later calls skip the lock entirely.
   */
  @Override
  public FontDao fontDao() {
    if (_fontDao != null) {
      return _fontDao;
    } else {
      synchronized(this) {
        if(_fontDao == null) {
          _fontDao = new FontDao_Impl(this);
        }
        return _fontDao;
      }
    }
  }

  /**
   * FontOfflineDao is created lazily, and its field is written only inside the lock, so readers
   * outside it see either null or a complete object.
   */
  @Override
  public FontOfflineDao fontOfflineDao() {
    if (_fontOfflineDao != null) {
      return _fontOfflineDao;
    } else {
      synchronized(this) {
        if(_fontOfflineDao == null) {
          _fontOfflineDao = new FontOfflineDao_Impl(this);
        }
        return _fontOfflineDao;
      }
    }
  }

  /**
   * PresetCategoryDao follows the same double-checked creation, owned by this database.
   */
  @Override
  public PresetCategoryDao presetCategoryDao() {
    if (_presetCategoryDao != null) {
      return _presetCategoryDao;
    } else {
      synchronized(this) {
        if(_presetCategoryDao == null) {
          _presetCategoryDao = new PresetCategoryDao_Impl(this);
        }
        return _presetCategoryDao;
      }
    }
  }

  /**
   * PresetDao is created on first use, and every caller after that receives the cached instance.
   */
  @Override
  public PresetDao presetDao() {
    if (_presetDao != null) {
      return _presetDao;
    } else {
      synchronized(this) {
        if(_presetDao == null) {
          _presetDao = new PresetDao_Impl(this);
        }
        return _presetDao;
      }
    }
  }

  /**
   * EditorDao is lazily built under the database lock like the others, with the field rechecked
   * after the lock is acquired.
   */
  @Override
  public EditorDao editorDao() {
    if (_editorDao != null) {
      return _editorDao;
    } else {
      synchronized(this) {
        if(_editorDao == null) {
          _editorDao = new EditorDao_Impl(this);
        }
        return _editorDao;
      }
    }
  }

  /**
   * VersionDao is the last lazily created DAO, and its first call pays the lock cost once per
   * database instance.
   */
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
