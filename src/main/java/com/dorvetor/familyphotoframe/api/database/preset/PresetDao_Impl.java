/*
 * Implements the preset DAO on a RoomDatabase. Presets are written with thirteen columns through
 * the shared bindPreset and read back through readPresets, which both row queries use. The text
 * style crosses this boundary as JSON: Converters turns it into text on bind and back on read.
 * Booleans are stored as 1 or 0. Reads come either as a LiveData that re-runs on changes to the
 * preset table or as coroutine calls. Inserts and clearByFrameId run on the calling thread, each
 * in its own transaction, and deleteAndInsert runs the interface's default body within
 * withTransaction.
 */
package com.dorvetor.familyphotoframe.api.database.preset;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvetor.familyphotoframe.api.database.Converters;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PresetDao over the `preset` table. The text style (textPresetData) is
 * stored as JSON through Converters; download progress and selection are not stored.
 */
public final class PresetDao_Impl implements PresetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextPreset> __insertionAdapterOfTextPreset;

  private final EntityDeletionOrUpdateAdapter<TextPreset> __updateAdapterOfTextPreset;

  /**
   * A shared prepared DELETE of one category's presets; clearByFrameId binds the category id, runs
   * the statement and returns it to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByFrameId;

  public PresetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextPreset = new EntityInsertionAdapter<TextPreset>(__db) {
      @Override
      public String createQuery() {
        // A preset whose id is already stored is skipped rather than overwritten, so changing a
        // stored preset takes update.
        return "INSERT OR IGNORE INTO `preset` (`id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`isDownloaded`,`textPresetData`,`path`,`thumb`,`textFontPath`,`textFontThumb`,`isAsset`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextPreset value) {
        bindPreset(stmt, value);
      }
    };
    this.__updateAdapterOfTextPreset = new EntityDeletionOrUpdateAdapter<TextPreset>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 must follow bindPreset's order; the fourteenth is the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `preset` SET `id` = ?,`presetCategoryId` = ?,`url` = ?,`thumbUrl` = ?,`zipFileUrl` = ?,`isDownloaded` = ?,`textPresetData` = ?,`path` = ?,`thumb` = ?,`textFontPath` = ?,`textFontThumb` = ?,`isAsset` = ?,`isUpdate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextPreset value) {
        bindPreset(stmt, value);
        // Binding the same id again keeps the row's key, and a preset that is not stored changes
        // no row.
        stmt.bindString(14, value.getId());
      }
    };
    this.__preparedStmtOfClearByFrameId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM preset WHERE presetCategoryId =?";
      }
    };
  }

  /**
   * Column 7 gets the JSON text made by Converters.fromTextPresetData. Flags become 1 or 0: a
   * preset that is downloaded but is neither an asset nor an update binds 1, 0, 0 at positions 6,
   * 12 and 13.
   */
  private static void bindPreset(SupportSQLiteStatement stmt, TextPreset value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getPresetCategoryId());
    stmt.bindString(3, value.getUrl());
    stmt.bindString(4, value.getThumbUrl());
    stmt.bindString(5, value.getZipFileUrl());
    stmt.bindLong(6, value.isDownloaded() ? 1 : 0);
    stmt.bindString(7, Converters.INSTANCE.fromTextPresetData(value.getTextPresetData()));
    stmt.bindString(8, value.getPath());
    stmt.bindString(9, value.getThumb());
    stmt.bindString(10, value.getTextFontPath());
    stmt.bindString(11, value.getTextFontThumb());
    stmt.bindLong(12, value.isAsset() ? 1 : 0);
    stmt.bindLong(13, value.isUpdate() ? 1 : 0);
  }

  // Reads every row of the cursor into a TextPreset.
  private static List<TextPreset> readPresets(Cursor _cursor) {
    // Indices are found by column name once and reused for each row; a missing column throws
    // instead of reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPresetCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "presetCategoryId");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
    final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final int _cursorIndexOfTextPresetData = CursorUtil.getColumnIndexOrThrow(_cursor, "textPresetData");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
    final int _cursorIndexOfTextFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "textFontPath");
    final int _cursorIndexOfTextFontThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "textFontThumb");
    final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsset");
    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
    // The list is sized to the row count, and a cursor with no rows gives an empty list.
    final List<TextPreset> _result = new ArrayList<TextPreset>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Integer columns become booleans through != 0, mirroring the 1/0 binding. The last three
      // arguments are the unstored download and selection state and are always false, 0 and false.
      _result.add(new TextPreset(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPresetCategoryId),
          _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfThumbUrl),
          _cursor.getString(_cursorIndexOfZipFileUrl), _cursor.getInt(_cursorIndexOfIsDownloaded) != 0,
          Converters.INSTANCE.toTextPresetData(_cursor.getString(_cursorIndexOfTextPresetData)),
          _cursor.getString(_cursorIndexOfPath), _cursor.getString(_cursorIndexOfThumb),
          _cursor.getString(_cursorIndexOfTextFontPath), _cursor.getString(_cursorIndexOfTextFontThumb),
          _cursor.getInt(_cursorIndexOfIsAsset) != 0, _cursor.getInt(_cursorIndexOfIsUpdate) != 0, false, 0, false));
    }
    return _result;
  }

  /**
   * No converters are declared to Room; textPresetData is converted by direct Converters calls in
   * bindPreset and readPresets.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<TextPreset>> getPresetsLiveData(final String frameId) {
    // The frameId argument is matched against presetCategoryId, so the result holds every preset
    // of one category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE presetCategoryId =?", 1);
    _statement.bindString(1, frameId);
    // While the LiveData is observed, Room re-runs the callable each time the preset table is
    // invalidated. false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"preset"}, false, new Callable<List<TextPreset>>() {
      @Override
      public List<TextPreset> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readPresets(_cursor);
        } finally {
          // Only the cursor is closed here; the bound statement stays acquired because every
          // re-run uses it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable is garbage collected, since
        // until then each re-run still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Object getPresetById(final String id, final Continuation<? super TextPreset> $completion) {
    // Rows with an empty path are excluded, so a match needs a stored path; at most one row is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE path != '' AND id =? LIMIT 1", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TextPreset>() {
      @Override
      public TextPreset call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TextPreset> _rows = readPresets(_cursor);
          // No matching row gives null rather than an exception.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountByFrameId(final String frameId, final Continuation<? super Integer> $completion) {
    // Here too frameId is compared with presetCategoryId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM preset WHERE presetCategoryId =?", 1);
    _statement.bindString(1, frameId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row even when nothing matches, giving 0; the fallback 0 covers a
          // cursor with no rows.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void clearByFrameId(final String frameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByFrameId.acquire();
    // The category id is bound before the try, and the statement is held until its release in the
    // outer finally.
    _stmt.bindString(1, frameId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every preset of that category; a category with none changes no row, and the
        // transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearByFrameId.release(_stmt);
    }
  }

  @Override
  public long insertRowId(final TextPreset preset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id already existed and the row was ignored.
      final long _result = __insertionAdapterOfTextPreset.insertAndReturnId(preset);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<TextPreset> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, with -1 at the place of each row that was skipped as a
      // duplicate.
      final List<Long> _result = __insertionAdapterOfTextPreset.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final TextPreset preset, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // The count of rows changed: 1 for a stored id, 0 when no preset has that id.
          final int _total = __updateAdapterOfTextPreset.handle(preset);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Whatever the default body does commits as one unit, so if a later step throws, the earlier
   * steps are rolled back.
   */
  @Override
  public Object deleteAndInsert(final String frameId, final List<TextPreset> textPresetList,
      final Continuation<? super Unit> $completion) {
    // The interface's default body runs in one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PresetDao.DefaultImpls.deleteAndInsert(PresetDao_Impl.this, frameId, textPresetList, __cont), $completion);
  }
}
