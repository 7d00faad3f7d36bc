/*
 * Implements the preset category DAO on a RoomDatabase. Rows go in through an insertion adapter
 * and an update adapter that share bindCategory for the nine columns, and come out through one
 * cursor loop in getAllCategories. deleteAll and the inserts run on the calling thread, each in
 * its own transaction. The read and the update run as coroutines through CoroutinesRoom.
 * replaceAll hands the interface's default body to withTransaction, so its delete and insert
 * commit or roll back together.
 */
package com.dorvetor.familyphotoframe.api.database.preset;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PresetCategoryDao over the `preset_category` table. The selection of a
 * category is not stored.
 */
public final class PresetCategoryDao_Impl implements PresetCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextPresetCategory> __insertionAdapterOfTextPresetCategory;

  private final EntityDeletionOrUpdateAdapter<TextPresetCategory> __updateAdapterOfTextPresetCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PresetCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row whose id is already stored: the stored row stays unchanged and
    // the insert reports -1 for it.
    this.__insertionAdapterOfTextPresetCategory = new EntityInsertionAdapter<TextPresetCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `preset_category` (`id`,`language`,`iconRes`,`textRes`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`totalItems`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextPresetCategory value) {
        bindCategory(stmt, value);
      }
    };
    this.__updateAdapterOfTextPresetCategory = new EntityDeletionOrUpdateAdapter<TextPresetCategory>(__db) {
      @Override
      public String createQuery() {
        // Both adapters use bindCategory, so placeholders 1 to 9 here must list the columns in the
        // same order as the INSERT. The tenth placeholder is the id in the WHERE clause.
        return "UPDATE OR ABORT `preset_category` SET `id` = ?,`language` = ?,`iconRes` = ?,`textRes` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`totalItems` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextPresetCategory value) {
        bindCategory(stmt, value);
        // The id is bound a second time for the WHERE clause, so SET `id` writes back the same
        // value and the row keeps its key. A category whose id is not stored changes no row.
        stmt.bindString(10, value.getId());
      }
    };
    // One prepared DELETE is shared between calls; deleteAll acquires it and releases it
    // afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM preset_category";
      }
    };
  }

  /**
   * Positions follow the column list of both queries: 1 id, 2 language, 3 iconRes, 4 textRes, 5
   * name, 6 priority, 7 logoUrl, 8 logoThumbnailUrl, 9 totalItems. The int values go through
   * bindLong.
   */
  private static void bindCategory(SupportSQLiteStatement stmt, TextPresetCategory value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getLanguage());
    stmt.bindLong(3, value.getIconRes());
    stmt.bindLong(4, value.getTextRes());
    stmt.bindString(5, value.getName());
    stmt.bindLong(6, value.getPriority());
    // The two logo URLs are the only nullable columns.
    if (value.getLogoUrl() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLogoUrl());
    }
    if (value.getLogoThumbnailUrl() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getLogoThumbnailUrl());
    }
    stmt.bindLong(9, value.getTotalItems());
  }

  /**
   * No type converters are needed, since every column is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAllCategories(final Continuation<? super List<TextPresetCategory>> $completion) {
    // The query takes no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM preset_category ORDER BY priority ASC", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TextPresetCategory>>() {
      @Override
      public List<TextPresetCategory> call() {
        // Column indices are looked up by name once, before the loop, so the result does not
        // depend on the column order of SELECT *.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfTextRes = CursorUtil.getColumnIndexOrThrow(_cursor, "textRes");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
          // An empty table gives an empty list, not null.
          final List<TextPresetCategory> _result = new ArrayList<TextPresetCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The trailing false is the unstored selection, so every category read back starts
            // unselected.
            _result.add(new TextPresetCategory(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLanguage),
                _cursor.getInt(_cursorIndexOfIconRes), _cursor.getInt(_cursorIndexOfTextRes),
                _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfPriority),
                _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl),
                _cursor.isNull(_cursorIndexOfLogoThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfLogoThumbnailUrl),
                _cursor.getInt(_cursorIndexOfTotalItems), false));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement goes back to the pool whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insertRowId(final TextPresetCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when an existing id made INSERT OR IGNORE skip the row.
      final long _result = __insertionAdapterOfTextPresetCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<TextPresetCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order. An id that is already stored, or that
      // appears earlier in the same list, gets -1 at its position. An empty list gives an empty
      // result.
      final List<Long> _result = __insertionAdapterOfTextPresetCategory.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final TextPresetCategory category, final Continuation<? super Integer> $completion) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor;
    // the callable still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when the id is stored, 0 otherwise.
          final int _total = __updateAdapterOfTextPresetCategory.handle(category);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The delete and the insert share one transaction, so a failure in the insert also undoes the
   * delete.
   */
  @Override
  public Object replaceAll(final List<TextPresetCategory> list, final Continuation<? super Unit> $completion) {
    // The interface's default body runs in one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PresetCategoryDao.DefaultImpls.replaceAll(PresetCategoryDao_Impl.this, list, __cont), $completion);
  }
}
