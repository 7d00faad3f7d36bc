/*
 * Implements FontOfflineDao on the `font_offline` table. It offers a blocking read of every row,
 * inserts that skip ids already stored, and a suspending update keyed by id. The insertion and
 * update adapters are built once in the constructor and bound through bindFontOffline. Each write
 * runs in its own transaction on __db.
 */
package com.dorvetor.familyphotoframe.api.database.font;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvetor.familyphotoframe.api.model.font.FontOffline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of FontOfflineDao over the `font_offline` table. The selection of a
 * FontOffline is not stored.
 */
public final class FontOfflineDao_Impl implements FontOfflineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FontOffline> __insertionAdapterOfFontOffline;

  private final EntityDeletionOrUpdateAdapter<FontOffline> __updateAdapterOfFontOffline;

  public FontOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFontOffline = new EntityInsertionAdapter<FontOffline>(__db) {
      @Override
      public String createQuery() {
        // An id that is already stored is left as it is, and its insert reports -1.
        return "INSERT OR IGNORE INTO `font_offline` (`id`,`fontPath`,`thumb`,`isAsset`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FontOffline value) {
        bindFontOffline(stmt, value);
      }
    };
    this.__updateAdapterOfFontOffline = new EntityDeletionOrUpdateAdapter<FontOffline>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the four columns, then the id for the WHERE clause.
        return "UPDATE OR ABORT `font_offline` SET `id` = ?,`fontPath` = ?,`thumb` = ?,`isAsset` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FontOffline value) {
        bindFontOffline(stmt, value);
        // Slot 5 repeats the id for the WHERE clause, so the row keeps its key.
        stmt.bindString(5, value.getId());
      }
    };
  }

  private static void bindFontOffline(SupportSQLiteStatement stmt, FontOffline value) {
    // Strings are bound without a null branch, so id, fontPath and thumb must be set on every row.
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getFontPath());
    stmt.bindString(3, value.getThumb());
    // isAsset is stored as 1 or 0 and read back with != 0.
    stmt.bindLong(4, value.isAsset() ? 1 : 0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FontOffline> getOfflineFonts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font_offline", 0);
    // Blocking: the query runs on the caller's thread, and Room requires that thread to be off the
    // main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsset");
      final List<FontOffline> _result = new ArrayList<FontOffline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new FontOffline(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFontPath),
            _cursor.getString(_cursorIndexOfThumb), _cursor.getInt(_cursorIndexOfIsAsset) != 0, false));
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      // The statement serves this call only and is released together with the cursor.
      _statement.release();
    }
  }

  /**
   * Returns the new row id, or -1 when the id is already stored.
   */
  @Override
  public long insertRowId(final FontOffline font) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFontOffline.insertAndReturnId(font);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<FontOffline> fonts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All fonts go in under one transaction; the ids follow list order, with -1 for each skipped
      // font.
      final List<Long> _result = __insertionAdapterOfFontOffline.insertAndReturnIdsList(fonts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends while Room runs the update in a transaction; the result is the number of rows
   * changed, which is 0 for an unknown id.
   */
  @Override
  public Object update(final FontOffline font, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfFontOffline.handle(font);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
