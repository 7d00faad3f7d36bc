/*
 * Implements FontDao on the `font` table. Writes use three reusable statements built in the
 * constructor: an insert that skips fonts whose id is already stored, an update keyed by id, and a
 * delete of all rows. Every read goes through readFonts. Blocking methods open their own
 * transaction; the suspending ones run through CoroutinesRoom.execute, and mergeAll runs FontDao's
 * default body inside withTransaction. observeAll returns LiveData that runs its query again
 * whenever the font table changes.
 */
package com.dorvetor.familyphotoframe.api.database.font;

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

import com.dorvetor.familyphotoframe.api.model.font.Font;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of FontDao over the `font` table. The description, download progress and
 * selection of a Font are not stored and read back empty.
 */
public final class FontDao_Impl implements FontDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a font whose id is already stored is left untouched, and its insert reports
   * -1 instead of a row id.
   */
  private final EntityInsertionAdapter<Font> __insertionAdapterOfFont;

  /**
   * UPDATE OR ABORT keyed by id; handle returns the number of rows changed, which is 0 when the id
   * is not stored.
   */
  private final EntityDeletionOrUpdateAdapter<Font> __updateAdapterOfFont;

  /**
   * One DELETE statement reused across calls; deleteAll acquires it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FontDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFont = new EntityInsertionAdapter<Font>(__db) {
      @Override
      public String createQuery() {
        // The column order matches the indexes 1 to 10 set in bindFont.
        return "INSERT OR IGNORE INTO `font` (`id`,`name`,`fontUrl`,`imageUrl`,`fontPath`,`thumb`,`isRepresent`,`isDownloaded`,`levelVip`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Font value) {
        bindFont(stmt, value);
      }
    };
    this.__updateAdapterOfFont = new EntityDeletionOrUpdateAdapter<Font>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the ten columns of bindFont, then the id for the WHERE clause.
        return "UPDATE OR ABORT `font` SET `id` = ?,`name` = ?,`fontUrl` = ?,`imageUrl` = ?,`fontPath` = ?,`thumb` = ?,`isRepresent` = ?,`isDownloaded` = ?,`levelVip` = ?,`isUpdate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Font value) {
        bindFont(stmt, value);
        // Slot 11 binds the same id as slot 1, so the row is found and keeps its key.
        bindString(stmt, 11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM font";
      }
    };
  }

  /**
   * A null string is bound as SQL NULL through bindNull, because bindString takes no null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindFont(SupportSQLiteStatement stmt, Font value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getName());
    bindString(stmt, 3, value.getFontUrl());
    bindString(stmt, 4, value.getImageUrl());
    bindString(stmt, 5, value.getFontPath());
    bindString(stmt, 6, value.getThumb());
    // Booleans are stored as 1 or 0; readFonts turns any nonzero value back into true.
    stmt.bindLong(7, value.isRepresent() ? 1 : 0);
    stmt.bindLong(8, value.isDownloaded() ? 1 : 0);
    stmt.bindLong(9, value.getLevelVip());
    stmt.bindLong(10, value.isUpdate() ? 1 : 0);
  }

  // Reads every row of the cursor into a Font.
  private static List<Font> readFonts(Cursor _cursor) {
    // Column positions are looked up by name once per cursor; a query that lacks any of the ten
    // columns throws here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfFontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fontUrl");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fontPath");
    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
    final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
    final List<Font> _result = new ArrayList<Font>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Font(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfFontUrl), _cursor.getString(_cursorIndexOfImageUrl),
          _cursor.getString(_cursorIndexOfFontPath), _cursor.getString(_cursorIndexOfThumb), "",
          _cursor.getInt(_cursorIndexOfIsRepresent) != 0, _cursor.getInt(_cursorIndexOfIsDownloaded) != 0,
          _cursor.getInt(_cursorIndexOfLevelVip), _cursor.getInt(_cursorIndexOfIsUpdate) != 0, false, 0, false));
    }
    // An empty cursor gives an empty list, never null.
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the new row id, or -1 when a font with the same id is already stored.
   */
  @Override
  public long insertRowId(final Font font) {
    __db.assertNotSuspendingTransaction();
    // Inside a caller's transaction this one nests and commits only with the outer one.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFont.insertAndReturnId(font);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<Font> fonts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; the ids come back in list order, with -1 for each
      // ignored font, and an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfFont.insertAndReturnIdsList(fonts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final Font font, final Continuation<? super Integer> $completion) {
    // true runs the callable inside a transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfFont.handle(font);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The outer finally releases the statement even when the delete or its transaction throws.
    try {
      __db.beginTransaction();
      try {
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
   * FontDao_Impl.this is the receiver of the default body, so its DAO calls land on the methods of
   * this class and join the same transaction.
   */
  @Override
  public Object mergeAll(final List<Font> fonts, final Continuation<? super Unit> $completion) {
    // The interface's default body runs in one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FontDao.DefaultImpls.mergeAll(FontDao_Impl.this, fonts, __cont), $completion);
  }

  @Override
  public LiveData<List<Font>> observeAll() {
    // Acquired once for the life of the LiveData, since the query runs again on each change;
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font", 0);
    // Watches only the font table; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"font"}, false, new Callable<List<Font>>() {
      @Override
      public List<Font> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFonts(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM font", 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row; 0 is only a fallback for when moveToFirst fails.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          // Released after its single run, unlike the LiveData statement, which is kept.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchById(final String idFont, final Continuation<? super Font> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font WHERE id = ? LIMIT 1", 1);
    // A null id binds NULL, and `id = NULL` matches no row, so the result is null.
    bindArg(_statement, idFont);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Font>() {
      @Override
      public Font call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Font> _rows = readFonts(_cursor);
          // LIMIT 1 leaves at most one row; no row gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking form of fetchById: the same query and result, run on the caller's thread.
   */
  @Override
  public Font findById(final String idFont, final boolean nothing) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font WHERE id = ? LIMIT 1", 1);
    bindArg(_statement, idFont);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Font> _rows = readFonts(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Always index 1, the only placeholder in both id queries.
   */
  private static void bindArg(RoomSQLiteQuery statement, String value) {
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }
  }
}
