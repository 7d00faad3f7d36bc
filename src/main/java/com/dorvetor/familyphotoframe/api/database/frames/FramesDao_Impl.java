/*
 * Stores Frames objects as rows of the SQLite frames table through Room, and reads them back. The
 * constructor builds one insert, one delete, one update and one delete-all statement against the
 * given RoomDatabase. Each write method then runs one of these inside a transaction on that same
 * database. Reads bind their arguments to pooled queries, step through the cursor, and rebuild
 * each Frames one field at a time. Strings go back to objects through Converters, and 0/1 integers
 * go back to booleans. The column order in the insert and update SQL must match bind indices 1 to
 * 18 exactly, because both bind methods fill parameters by position.
 */
package com.dorvetor.familyphotoframe.api.database.frames;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.database.Converters;
import com.dorvetor.familyphotoframe.api.model.frame.DataCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.DataStickerCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.Frame;
import com.dorvetor.familyphotoframe.api.model.frame.ImageSupport;
import com.dorvetor.familyphotoframe.api.model.frames.Frames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements FramesDao against a single RoomDatabase. Writes go through the adapters built in the
 * constructor, blocking reads run on the caller's thread, and suspending methods hand their work
 * to Room's coroutine helpers.
 */
@SuppressWarnings("unchecked")
public final class FramesDao_Impl implements FramesDao {
  /**
   * The database that owns every transaction, cursor and statement used here. It is used by all
   * methods, so the adapters and queries below share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE SQL and the code that binds all 18 columns. It is shared by
   * insertAll and insertRowId.
   */
  private final EntityInsertionAdapter<Frames> __insertionAdapterOfFrames;

  /**
   * Deletes by frameId only; none of the entity's other fields take part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<Frames> __deletionAdapterOfFrames;

  /**
   * Rewrites every column of the row whose frameId matches the entity's frameId.
   */
  private final EntityDeletionOrUpdateAdapter<Frames> __updateAdapterOfFrames;

  /**
   * A reusable compiled statement for the unconditional delete. Calls must pair acquire with
   * release so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Building the adapters only supplies their SQL text and bind logic; no data is read or written
   * until a DAO method runs.
   */
  public FramesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrames = new EntityInsertionAdapter<Frames>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped silently rather than
        // raising an error. The 18 column names here fix the meaning of bind positions 1 to 18
        // below.
        return "INSERT OR IGNORE INTO `frames` (`frameId`,`name`,`levelVip`,`levelVipShow`,`numberFrame`,`numberIndex`,`imageUrl`,`imageThumbnailUrl`,`thumb`,`temp`,`imageWidth`,`imageHeight`,`imageSupport`,`dataCoordinates`,`dataStickerCoordinates`,`categoriesIds`,`isDownloaded`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frames entity) {
        // bindString does not accept null, so each nullable string is checked first and written as
        // SQL NULL when absent. Position 1 is frameId, the same key the delete and update
        // statements match on.
        if (entity.getFrameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getFrameId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        // The int fields are widened to long for bindLong; the stored value is unchanged.
        stmt.bindLong(3, entity.getLevelVip());
        stmt.bindLong(4, entity.getLevelVipShow());
        stmt.bindLong(5, entity.getNumberFrame());
        stmt.bindLong(6, entity.getNumberIndex());
        if (entity.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getImageUrl());
        }
        if (entity.getImageThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getImageThumbnailUrl());
        }
        if (entity.getThumb() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getThumb());
        }
        if (entity.getTemp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getTemp());
        }
        stmt.bindLong(11, entity.getImageWidth());
        stmt.bindLong(12, entity.getImageHeight());
        // Converters turns the ImageSupport object into a string. If it returns null, the column
        // is stored as NULL, so a missing value survives a round trip through getFrameById.
        final String _tmp = Converters.INSTANCE.fromImageSupport(entity.getImageSupport());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // The coordinate lists are flattened to a single string column by Converters; the read
        // methods rebuild them with the matching to... conversion.
        final String _tmp_1 = Converters.INSTANCE.fromDataCoordinates(entity.getDataCoordinates());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromDataStickerCoordinates(entity.getDataStickerCoordinates());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // The list of category ids is likewise stored as one string built by Converters.
        final String _tmp_3 = Converters.INSTANCE.fromCategoriesIds(entity.getCategoriesIds());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. For example, a
        // downloaded frame that is not an update writes 1 to position 17 and 0 to position 18.
        final int _tmp_4 = entity.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = entity.isUpdate() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
      }
    };
    this.__deletionAdapterOfFrames = new EntityDeletionOrUpdateAdapter<Frames>(__db) {
      @Override
      public String createQuery() {
        // Only the frameId is bound. A null frameId binds NULL, and "= NULL" is never true in SQL,
        // so no row is deleted.
        return "DELETE FROM `frames` WHERE `frameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frames entity) {
        if (entity.getFrameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getFrameId());
        }
      }
    };
    this.__updateAdapterOfFrames = new EntityDeletionOrUpdateAdapter<Frames>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which then
        // aborts the enclosing transaction in update. There are 19 placeholders: 18 for the SET
        // list and the final one for the WHERE key.
        return "UPDATE OR ABORT `frames` SET `frameId` = ?,`name` = ?,`levelVip` = ?,`levelVipShow` = ?,`numberFrame` = ?,`numberIndex` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`thumb` = ?,`temp` = ?,`imageWidth` = ?,`imageHeight` = ?,`imageSupport` = ?,`dataCoordinates` = ?,`dataStickerCoordinates` = ?,`categoriesIds` = ?,`isDownloaded` = ?,`isUpdate` = ? WHERE `frameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frames entity) {
        // Positions 1 to 18 are bound exactly as in the insert adapter. Any column added to one
        // statement must be added to the other at the same index.
        if (entity.getFrameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getFrameId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getLevelVip());
        stmt.bindLong(4, entity.getLevelVipShow());
        stmt.bindLong(5, entity.getNumberFrame());
        stmt.bindLong(6, entity.getNumberIndex());
        if (entity.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getImageUrl());
        }
        if (entity.getImageThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getImageThumbnailUrl());
        }
        if (entity.getThumb() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getThumb());
        }
        if (entity.getTemp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getTemp());
        }
        stmt.bindLong(11, entity.getImageWidth());
        stmt.bindLong(12, entity.getImageHeight());
        final String _tmp = Converters.INSTANCE.fromImageSupport(entity.getImageSupport());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.fromDataCoordinates(entity.getDataCoordinates());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromDataStickerCoordinates(entity.getDataStickerCoordinates());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final String _tmp_3 = Converters.INSTANCE.fromCategoriesIds(entity.getCategoriesIds());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final int _tmp_4 = entity.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = entity.isUpdate() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // Position 19 selects the row to change. Because position 1 writes the same frameId, the
        // key of the updated row stays as it was.
        if (entity.getFrameId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getFrameId());
        }
      }
    };
    // A single statement with no parameters, reused on every deleteAll call instead of being
    // compiled each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in frames is removed.
        final String _query = "DELETE FROM frames";
        return _query;
      }
    };
  }

  /**
   * A suspending delete of one frame, matched by frameId. It completes with Unit whether or not a
   * row matched.
   */
  @Override
  public Object deleteFrame(final Frames frame, final Continuation<? super Unit> $completion) {
    // Passing true has CoroutinesRoom run the callable on the database's transaction executor. The
    // callable still opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is discarded here. A frameId with no
          // matching row deletes nothing and raises no error.
          __deletionAdapterOfFrames.handle(frame);
          // The transaction must be marked successful before endTransaction; otherwise
          // endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          Unit _tmp = Unit.INSTANCE;
          return _tmp;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A blocking lookup that returns the frame with the given frameId, or null when no row matches.
   */
  @Override
  public Frames getFrameById(final String frameId) {
    final String _sql = "SELECT * FROM frames WHERE frameId = ?";
    // Takes a pooled query with room for one argument. The finally block must give it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which the "= ?" comparison never matches, so a null frameId always
    // yields a null result.
    if (frameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frameId);
    }
    // Throws when a suspending Room transaction is active. This blocking read must therefore be
    // called outside withTransaction blocks.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no copying of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The lookup throws if
      // the table lacks one of the 18 columns.
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
      final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
      final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
      final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
      final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
      final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final Frames _result;
      // Only the first row is mapped; any further matches are ignored. An empty result leaves
      // _result null.
      if (_cursor.moveToFirst()) {
        _result = new Frames();
        final String _tmpFrameId;
        if (_cursor.isNull(_cursorIndexOfFrameId)) {
          _tmpFrameId = null;
        } else {
          _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
        }
        _result.setFrameId(_tmpFrameId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpLevelVip;
        // The int columns are read with getInt with no null check, unlike the string columns
        // above.
        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
        _result.setLevelVip(_tmpLevelVip);
        final int _tmpLevelVipShow;
        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
        _result.setLevelVipShow(_tmpLevelVipShow);
        final int _tmpNumberFrame;
        _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
        _result.setNumberFrame(_tmpNumberFrame);
        final int _tmpNumberIndex;
        _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
        _result.setNumberIndex(_tmpNumberIndex);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpImageThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
          _tmpImageThumbnailUrl = null;
        } else {
          _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
        }
        _result.setImageThumbnailUrl(_tmpImageThumbnailUrl);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpTemp;
        if (_cursor.isNull(_cursorIndexOfTemp)) {
          _tmpTemp = null;
        } else {
          _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        }
        _result.setTemp(_tmpTemp);
        final int _tmpImageWidth;
        _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        _result.setImageWidth(_tmpImageWidth);
        final int _tmpImageHeight;
        _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        _result.setImageHeight(_tmpImageHeight);
        final String _tmpImageSupport;
        if (_cursor.isNull(_cursorIndexOfImageSupport)) {
          _tmpImageSupport = null;
        } else {
          _tmpImageSupport = _cursor.getString(_cursorIndexOfImageSupport);
        }
        // The raw string, or null for an SQL NULL, is handed to Converters. The setter receives
        // whatever object Converters builds from it.
        final ImageSupport _tmpImageSupport_1 = Converters.INSTANCE.toImageSupport(_tmpImageSupport);
        _result.setImageSupport(_tmpImageSupport_1);
        final String _tmpDataCoordinates;
        if (_cursor.isNull(_cursorIndexOfDataCoordinates)) {
          _tmpDataCoordinates = null;
        } else {
          _tmpDataCoordinates = _cursor.getString(_cursorIndexOfDataCoordinates);
        }
        final List<DataCoordinates> _tmpDataCoordinates_1 = Converters.INSTANCE.toDataCoordinates(_tmpDataCoordinates);
        _result.setDataCoordinates(_tmpDataCoordinates_1);
        final String _tmpDataStickerCoordinates;
        if (_cursor.isNull(_cursorIndexOfDataStickerCoordinates)) {
          _tmpDataStickerCoordinates = null;
        } else {
          _tmpDataStickerCoordinates = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
        }
        final List<DataStickerCoordinates> _tmpDataStickerCoordinates_1 = Converters.INSTANCE.toDataStickerCoordinates(_tmpDataStickerCoordinates);
        _result.setDataStickerCoordinates(_tmpDataStickerCoordinates_1);
        final String _tmpCategoriesIds;
        if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
          _tmpCategoriesIds = null;
        } else {
          _tmpCategoriesIds = _cursor.getString(_cursorIndexOfCategoriesIds);
        }
        final List<String> _tmpCategoriesIds_1 = Converters.INSTANCE.toCategoriesIds(_tmpCategoriesIds);
        _result.setCategoriesIds(_tmpCategoriesIds_1);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Any nonzero stored value reads as true. Rows written by this class hold only 0 or 1.
        _tmpIsDownloaded = _tmp != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_1 != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws. The statement
      // must not be touched after release, because the pool may hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getFrameById, but the row must also match the given downloaded flag. It returns null when
   * the id exists with the other flag value.
   */
  @Override
  public Frames getDownloadedFrameById(final String frameId, final boolean isDownloaded) {
    final String _sql = "SELECT * FROM frames WHERE frameId = ? AND isDownloaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (frameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frameId);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0, matching how the insert and update adapters store it. For
    // example, isDownloaded true matches only rows stored with 1.
    final int _tmp = isDownloaded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
      final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
      final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
      final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
      final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
      final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final Frames _result;
      // At most one Frames is built from the first matching row; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new Frames();
        final String _tmpFrameId;
        if (_cursor.isNull(_cursorIndexOfFrameId)) {
          _tmpFrameId = null;
        } else {
          _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
        }
        _result.setFrameId(_tmpFrameId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpLevelVip;
        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
        _result.setLevelVip(_tmpLevelVip);
        final int _tmpLevelVipShow;
        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
        _result.setLevelVipShow(_tmpLevelVipShow);
        final int _tmpNumberFrame;
        _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
        _result.setNumberFrame(_tmpNumberFrame);
        final int _tmpNumberIndex;
        _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
        _result.setNumberIndex(_tmpNumberIndex);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpImageThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
          _tmpImageThumbnailUrl = null;
        } else {
          _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
        }
        _result.setImageThumbnailUrl(_tmpImageThumbnailUrl);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpTemp;
        if (_cursor.isNull(_cursorIndexOfTemp)) {
          _tmpTemp = null;
        } else {
          _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        }
        _result.setTemp(_tmpTemp);
        final int _tmpImageWidth;
        _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        _result.setImageWidth(_tmpImageWidth);
        final int _tmpImageHeight;
        _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        _result.setImageHeight(_tmpImageHeight);
        final String _tmpImageSupport;
        if (_cursor.isNull(_cursorIndexOfImageSupport)) {
          _tmpImageSupport = null;
        } else {
          _tmpImageSupport = _cursor.getString(_cursorIndexOfImageSupport);
        }
        final ImageSupport _tmpImageSupport_1 = Converters.INSTANCE.toImageSupport(_tmpImageSupport);
        _result.setImageSupport(_tmpImageSupport_1);
        final String _tmpDataCoordinates;
        if (_cursor.isNull(_cursorIndexOfDataCoordinates)) {
          _tmpDataCoordinates = null;
        } else {
          _tmpDataCoordinates = _cursor.getString(_cursorIndexOfDataCoordinates);
        }
        final List<DataCoordinates> _tmpDataCoordinates_1 = Converters.INSTANCE.toDataCoordinates(_tmpDataCoordinates);
        _result.setDataCoordinates(_tmpDataCoordinates_1);
        final String _tmpDataStickerCoordinates;
        if (_cursor.isNull(_cursorIndexOfDataStickerCoordinates)) {
          _tmpDataStickerCoordinates = null;
        } else {
          _tmpDataStickerCoordinates = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
        }
        final List<DataStickerCoordinates> _tmpDataStickerCoordinates_1 = Converters.INSTANCE.toDataStickerCoordinates(_tmpDataStickerCoordinates);
        _result.setDataStickerCoordinates(_tmpDataStickerCoordinates_1);
        final String _tmpCategoriesIds;
        if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
          _tmpCategoriesIds = null;
        } else {
          _tmpCategoriesIds = _cursor.getString(_cursorIndexOfCategoriesIds);
        }
        final List<String> _tmpCategoriesIds_1 = Converters.INSTANCE.toCategoriesIds(_tmpCategoriesIds);
        _result.setCategoriesIds(_tmpCategoriesIds_1);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_2 != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a batch in one transaction, so the whole batch commits or none of it does. It returns
   * one id per input frame, in input order.
   */
  @Override
  public List<Long> insertAll(final List<Frames> frames) {
    // Blocking insert, so it throws if called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entry is the new rowid, or -1 for a row skipped by the IGNORE clause. For example,
      // three frames where only the middle one is skipped give [r1, -1, r3]. An empty input list
      // gives an empty result.
      List<Long> _result = __insertionAdapterOfFrames.insertAndReturnIdsList(frames);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful was reached, and otherwise rolls back every row of the
      // batch.
      __db.endTransaction();
    }
  }

  /**
   * A suspending entry point that runs FramesDao's default syncFrames body inside a single Room
   * transaction.
   */
  @Override
  public Object syncFrames(final List<Frames> framesByServer,
      final List<Frame> framesDefault, final Continuation<? super Unit> $completion) {
    // withTransaction wraps the interface default method, so all of its database steps commit
    // together, or all roll back if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FramesDao.DefaultImpls.syncFrames(FramesDao_Impl.this, framesByServer, framesDefault, __cont), $completion);
  }

  /**
   * Removes every row of frames in a blocking transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it returns for reuse even when the
    // delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows returned by executeUpdateDelete is not used; an already empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Delegates to the default isEmpty body on FramesDao. Unlike syncFrames, no transaction is added
   * around it here.
   */
  @Override
  public Object hasNoFrames(final Continuation<? super Boolean> $completion) {
    return FramesDao.DefaultImpls.isEmpty(FramesDao_Impl.this, $completion);
  }

  /**
   * A suspending row count of frames.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM frames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction; the query runs on Room's query executor unless the
    // caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one row. The empty-cursor and null branches therefore only
          // guard the cursor API, and for an empty table the result is 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside call, so each getCount call acquires a fresh statement
          // and uses it exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one frame in a blocking transaction and returns its new rowid, or -1 when OR IGNORE
   * skipped it.
   */
  @Override
  public long insertRowId(final Frames frames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter as insertAll, so conflict handling is identical for single and batch
      // inserts.
      long _result = __insertionAdapterOfFrames.insertAndReturnId(frames);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A suspending insert that runs FramesDao's default insert body inside a Room transaction.
   */
  @Override
  public Object insertFrameSuspend(final Frames frames,
      final Continuation<? super Unit> $completion) {
    // Wrapping in withTransaction makes the default body's steps commit or roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FramesDao.DefaultImpls.insert(FramesDao_Impl.this, frames, __cont), $completion);
  }

  /**
   * Returns observable data holding all frames; Room re-runs the query when the frames table
   * changes.
   */
  @Override
  public LiveData<List<Frames>> getFramesLiveData() {
    // Rows are sorted by numberIndex ascending, with ties broken by frameId descending. For
    // example, (1,"b"), (0,"a"), (1,"c") come out as (0,"a"), (1,"c"), (1,"b").
    final String _sql = "SELECT * FROM frames ORDER BY numberIndex ASC, frameId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the frames table and is not run in a transaction. Each invalidation seen while
    // the LiveData is active runs the callable again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"frames"}, false, new Callable<List<Frames>>() {
      @Override
      public List<Frames> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
          final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
          final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
          final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
          final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
          final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
          final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // never null.
          final List<Frames> _result = new ArrayList<Frames>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first, in query order.
          while(_cursor.moveToNext()) {
            final Frames _item;
            _item = new Frames();
            final String _tmpFrameId;
            if (_cursor.isNull(_cursorIndexOfFrameId)) {
              _tmpFrameId = null;
            } else {
              _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
            }
            _item.setFrameId(_tmpFrameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpLevelVip;
            _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
            _item.setLevelVip(_tmpLevelVip);
            final int _tmpLevelVipShow;
            _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
            _item.setLevelVipShow(_tmpLevelVipShow);
            final int _tmpNumberFrame;
            _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
            _item.setNumberFrame(_tmpNumberFrame);
            final int _tmpNumberIndex;
            _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
            _item.setNumberIndex(_tmpNumberIndex);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpImageThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
              _tmpImageThumbnailUrl = null;
            } else {
              _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
            }
            _item.setImageThumbnailUrl(_tmpImageThumbnailUrl);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpTemp;
            if (_cursor.isNull(_cursorIndexOfTemp)) {
              _tmpTemp = null;
            } else {
              _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
            }
            _item.setTemp(_tmpTemp);
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.setImageWidth(_tmpImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.setImageHeight(_tmpImageHeight);
            final String _tmpImageSupport;
            if (_cursor.isNull(_cursorIndexOfImageSupport)) {
              _tmpImageSupport = null;
            } else {
              _tmpImageSupport = _cursor.getString(_cursorIndexOfImageSupport);
            }
            final ImageSupport _tmpImageSupport_1 = Converters.INSTANCE.toImageSupport(_tmpImageSupport);
            _item.setImageSupport(_tmpImageSupport_1);
            final String _tmpDataCoordinates;
            if (_cursor.isNull(_cursorIndexOfDataCoordinates)) {
              _tmpDataCoordinates = null;
            } else {
              _tmpDataCoordinates = _cursor.getString(_cursorIndexOfDataCoordinates);
            }
            final List<DataCoordinates> _tmpDataCoordinates_1 = Converters.INSTANCE.toDataCoordinates(_tmpDataCoordinates);
            _item.setDataCoordinates(_tmpDataCoordinates_1);
            final String _tmpDataStickerCoordinates;
            if (_cursor.isNull(_cursorIndexOfDataStickerCoordinates)) {
              _tmpDataStickerCoordinates = null;
            } else {
              _tmpDataStickerCoordinates = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
            }
            final List<DataStickerCoordinates> _tmpDataStickerCoordinates_1 = Converters.INSTANCE.toDataStickerCoordinates(_tmpDataStickerCoordinates);
            _item.setDataStickerCoordinates(_tmpDataStickerCoordinates_1);
            final String _tmpCategoriesIds;
            if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getString(_cursorIndexOfCategoriesIds);
            }
            final List<String> _tmpCategoriesIds_1 = Converters.INSTANCE.toCategoriesIds(_tmpCategoriesIds);
            _item.setCategoriesIds(_tmpCategoriesIds_1);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final boolean _tmpIsUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_1 != 0;
            _item.setUpdate(_tmpIsUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay valid because later invalidations
          // run the same callable again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A suspending full-row update keyed by the frame's frameId. It completes with the number of
   * rows changed.
   */
  @Override
  public Object update(final Frames frame, final Continuation<? super Integer> $completion) {
    // Runs on the transaction executor, and the callable opens its own transaction as in
    // deleteFrame.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed. A frameId with no stored row gives 0
          // without error.
          _total +=__updateAdapterOfFrames.handle(frame);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // If the update aborts on a constraint, setTransactionSuccessful is skipped and this
          // rolls the change back before the exception propagates.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so callers cannot add entries to the returned list.
    return Collections.emptyList();
  }
}
