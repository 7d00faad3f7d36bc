/*
 * Maps rows of the frame_collage_category table to and from FrameCollageCategory objects through
 * the Room runtime. The constructor builds the insert, delete and update adapters and two shared
 * statements once against the given RoomDatabase. Each method then does one of three things: it
 * runs them on the calling thread inside a transaction, it wraps them in a Callable that
 * CoroutinesRoom runs for a suspend call, or it hands a query to the invalidation tracker for
 * LiveData. Every bind and every row read uses the same column order: id, name, priority, logoUrl,
 * logoThumbnailUrl, thumb.
 */
package com.dorvetor.familyphotoframe.api.database.framecollage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameCollageCategoryDao_Impl implements FrameCollageCategoryDao {
  /**
   * Database that every adapter, statement and query in this class is bound to; transactions begun
   * here also cover the adapters' writes.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused for each insert.
   */
  private final EntityInsertionAdapter<FrameCollageCategory> __insertionAdapterOfFrameCollageCategory;

  private final EntityDeletionOrUpdateAdapter<FrameCollageCategory> __deletionAdapterOfFrameCollageCategory;

  private final EntityDeletionOrUpdateAdapter<FrameCollageCategory> __updateAdapterOfFrameCollageCategory;

  /**
   * Shared statement for the thumb update; placeholder 1 takes the new thumb value and placeholder
   * 2 the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateThumb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FrameCollageCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameCollageCategory = new EntityInsertionAdapter<FrameCollageCategory>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose values break a uniqueness constraint, such as a repeated
        // key, be skipped silently instead of raising an error or replacing the stored row.
        return "INSERT OR IGNORE INTO `frame_collage_category` (`id`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`thumb`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrameCollageCategory value) {
        // Null strings are bound as SQL NULL, so a category with a null id is still written rather
        // than failing here.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // Priority is a primitive and is always bound as a number, never NULL.
        statement.bindLong(3, value.getPriority());
        if (value.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogoThumbnailUrl());
        }
        if (value.getThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumb());
        }
      }
    };
    this.__deletionAdapterOfFrameCollageCategory = new EntityDeletionOrUpdateAdapter<FrameCollageCategory>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part in which row
        // is removed.
        return "DELETE FROM `frame_collage_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrameCollageCategory value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFrameCollageCategory = new EntityDeletionOrUpdateAdapter<FrameCollageCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo this statement and throw. Placeholders 1 to 6
        // are the new values and placeholder 7 selects the row, so the id is written back onto
        // itself.
        return "UPDATE OR ABORT `frame_collage_category` SET `id` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrameCollageCategory value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getPriority());
        if (value.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogoThumbnailUrl());
        }
        if (value.getThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumb());
        }
        // The seventh binding repeats the id for the WHERE clause; an object whose id matches no
        // row updates nothing and counts 0.
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateThumb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE frame_collage_category SET thumb=?  WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every category row is removed.
        final String _query = "DELETE FROM frame_collage_category";
        return _query;
      }
    };
  }

  // Accessors used by DeleteCategoryCallable.
  public static RoomDatabase getDb(FrameCollageCategoryDao_Impl impl) {
    return impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter<FrameCollageCategory> getDeletionAdapter(
      FrameCollageCategoryDao_Impl impl) {
    return impl.__deletionAdapterOfFrameCollageCategory;
  }

  /**
   * Reports that no type converters are needed, since every column maps to a String or an int.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertRowId(final FrameCollageCategory frameCollageCategory) {
    // Rejects a blocking call made from inside a suspending transaction, which would otherwise run
    // outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFrameCollageCategory.insertAndReturnId(frameCollageCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<FrameCollageCategory> frameCollageCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order; an empty list produces an empty
      // result and writes nothing.
      List<Long> _result = __insertionAdapterOfFrameCollageCategory.insertAndReturnIdsList(frameCollageCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final FrameCollageCategory frameCollageCategory,
      final Continuation<? super Integer> $completion) {
    // The true flag makes CoroutinesRoom run the Callable as a transaction-bound write off the
    // caller's thread. The count of changed rows reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfFrameCollageCategory.handle(frameCollageCategory);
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
    // The shared statement is released in the outer finally, so it returns to the pool even when
    // the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // Takes no arguments; COUNT(*) yields one row even on an empty table, so an empty table gives
    // 0 rather than null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM frame_collage_category", 0);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          // The statement is used once, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isEmpty(final Continuation $completion) {
    // Delegates to the default body declared on FrameCollageCategoryDao and passes this DAO in so
    // that body can call back into these methods.
    return FrameCollageCategoryDao.DefaultImpls.isEmpty(this, $completion);
  }

  @Override
  public LiveData<List<FrameCollageCategory>> observeAll() {
    // Rows come back sorted by ascending priority, so a category with priority 1 is listed before
    // one with priority 5. Ties keep no defined order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_collage_category ORDER BY priority ASC", 0);
    // While the LiveData is observed, the tracker reruns the Callable whenever
    // frame_collage_category changes and emits a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"frame_collage_category"}, false, new Callable<List<FrameCollageCategory>>() {
      @Override
      public List<FrameCollageCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          // Pre-sizes the list to the row count, so no resizing happens while it is filled.
          final List<FrameCollageCategory> _result = new ArrayList<FrameCollageCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FrameCollageCategory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item = new FrameCollageCategory(_tmpId,_tmpName,_tmpPriority,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every rerun, so it is released only when the Callable itself is
      // finalized rather than after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final String id, final Continuation<? super FrameCollageCategory> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_collage_category WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so the lookup then yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FrameCollageCategory>() {
      @Override
      public FrameCollageCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final FrameCollageCategory _result;
          // Only the first matching row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _result = new FrameCollageCategory(_tmpId,_tmpName,_tmpPriority,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb);
          } else {
            // When no row matches, null is passed to the continuation instead of an exception
            // being thrown.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the default deleteAndInsert body from FrameCollageCategoryDao with the continuation
   * supplied by the enclosing transaction.
   */
  private Object insertAllBody(final List<FrameCollageCategory> frameCollageCategories,
      Continuation<? super Unit> p1) {
    return FrameCollageCategoryDao.DefaultImpls.deleteAndInsert(FrameCollageCategoryDao_Impl.this, frameCollageCategories, p1);
  }

  @Override
  public Object deleteAndInsert(final List<FrameCollageCategory> frameCollageCategories,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the default body as one suspending transaction, so the writes it makes
    // through this DAO commit or roll back together. The lambda's argument is the continuation
    // inside that transaction and is passed on as a raw Continuation.
    return RoomDatabaseKt.withTransaction(__db, given -> insertAllBody(frameCollageCategories, (Continuation) given), $completion);
  }

  /**
   * Deletes one category by id inside its own transaction and returns Unit. It holds the DAO and
   * the entity it was built with, and reaches the DAO's private members only through the static
   * accessors.
   */
  static class DeleteCategoryCallable implements Callable<Unit> {
    final /* synthetic */
    FrameCollageCategoryDao_Impl this$0;

    final /* synthetic */
    FrameCollageCategory val$any;

    DeleteCategoryCallable(FrameCollageCategoryDao_Impl this$0, FrameCollageCategory any) {
      this.this$0 = this$0;
      this.val$any = any;
    }

    @Override
    public Unit call() throws Exception {
      // Each getDb call returns the same final field, so begin, success and end all apply to one
      // database.
      FrameCollageCategoryDao_Impl.getDb(this$0).beginTransaction();
      try {
        // The deleted-row count is discarded; an entity whose id matches no row deletes nothing
        // and raises no error.
        FrameCollageCategoryDao_Impl.getDeletionAdapter(this$0).handle(val$any);
        FrameCollageCategoryDao_Impl.getDb(this$0).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Ends the transaction even if the delete throws; without the success mark above, the
        // delete is rolled back.
        FrameCollageCategoryDao_Impl.getDb(this$0).endTransaction();
      }
    }
  }
}
