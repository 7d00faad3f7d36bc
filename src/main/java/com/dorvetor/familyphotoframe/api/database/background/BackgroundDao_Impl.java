/*
 * Maps the background table to Background objects through Room's adapter classes. The constructor
 * builds one insert adapter, one delete adapter, one update adapter and a shared
 * delete-by-category statement, all bound to the same RoomDatabase. The blocking writes wrap their
 * adapter call in begin, mark-successful and end, so a thrown exception rolls the write back.
 * update and countByCategoryId run as suspend calls through CoroutinesRoom.execute, and
 * getAllBackgrounds returns LiveData that reruns its SELECT whenever the background table changes.
 * checkByCategoryId and replaceByCategoryId forward to the interface's default bodies, the second
 * inside a coroutine transaction.
 */
package com.dorvetor.familyphotoframe.api.database.background;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.background.Background;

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

public final class BackgroundDao_Impl implements BackgroundDao {
  /**
   * The single database used by every adapter, query and transaction below; each transaction
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Background> __insertionAdapterOfBackground;

  private final EntityDeletionOrUpdateAdapter<Background> __deletionAdapterOfBackground;

  private final EntityDeletionOrUpdateAdapter<Background> __updateAdapterOfBackground;

  /**
   * Compiled once per DAO and reused: deleteByCategoryId acquires it, binds the category and hands
   * it back with release after every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BackgroundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackground = new EntityInsertionAdapter<Background>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose backgroundId already exists get skipped instead of
        // overwriting the old row or throwing.
        return "INSERT OR IGNORE INTO `background` (`backgroundId`,`backgroundCategoryId`,`isActive`,`imageUrl`,`imageThumbnailUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Background value) {
        bindEntity(statement, value);
      }

      public void bindEntity(SupportSQLiteStatement statement, Background value) {
        // Placeholders are 1-based and follow the column order in createQuery; each null String
        // field is bound with bindNull rather than bindString.
        if (value.getBackgroundId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBackgroundId());
        }
        if (value.getBackgroundCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBackgroundCategoryId());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        statement.bindLong(3, value.isActive() ? 1L : 0L);
        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }
        if (value.getImageThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageThumbnailUrl());
        }
      }
    };
    this.__deletionAdapterOfBackground = new EntityDeletionOrUpdateAdapter<Background>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed Background do not affect which
        // row is removed.
        return "DELETE FROM `background` WHERE `backgroundId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Background value) {
        bindId(statement, value);
      }

      public void bindId(SupportSQLiteStatement statement, Background value) {
        if (value.getBackgroundId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBackgroundId());
        }
      }
    };
    this.__updateAdapterOfBackground = new EntityDeletionOrUpdateAdapter<Background>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: as the new value at placeholder 1 and in the WHERE clause at
        // placeholder 6. OR ABORT makes a constraint failure abort the statement with an
        // exception.
        return "UPDATE OR ABORT `background` SET `backgroundId` = ?,`backgroundCategoryId` = ?,`isActive` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ? WHERE `backgroundId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Background value) {
        bindId(statement, value);
      }

      public void bindId(SupportSQLiteStatement statement, Background value) {
        if (value.getBackgroundId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBackgroundId());
        }
        if (value.getBackgroundCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBackgroundCategoryId());
        }
        statement.bindLong(3, value.isActive() ? 1L : 0L);
        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }
        if (value.getImageThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageThumbnailUrl());
        }
        // Binds the current id for the WHERE clause; the same value is written at placeholder 1,
        // so this update never changes a row's key.
        if (value.getBackgroundId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBackgroundId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity adapters, this statement takes one parameter, the category id, which
        // each use must bind before executing.
        final String _query = "DELETE FROM background WHERE backgroundCategoryId =?";
        return _query;
      }
    };
  }

  // Accessors for the callables declared outside this class.
  public static RoomDatabase getDb(BackgroundDao_Impl impl) {
    return impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(BackgroundDao_Impl impl) {
    return impl.__deletionAdapterOfBackground;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(BackgroundDao_Impl impl) {
    return impl.__updateAdapterOfBackground;
  }

  /**
   * Returns an empty, immutable list: this DAO asks Room for no extra type converters.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertRowId(final Background background) {
    // Fails when a coroutine transaction is active on this thread, so blocking and suspending
    // transactions are not mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBackground.insertAndReturnId(background);
      // Marked successful only after the insert returns, so an exception skips this step and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List insertAll(final List backgroundList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input item, in input order; the whole list goes in one transaction,
      // so a failure part way through leaves none of it stored.
      List _result = __insertionAdapterOfBackground.insertAndReturnIdsList(backgroundList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData getAllBackgrounds() {
    final String _sql = "SELECT * FROM background";
    // Takes no bind arguments. The statement is reused for every rerun of the query, so it is
    // released only in finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the background table: each change to it reruns call() and posts the new list. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"background"}, false, new Callable<List<Background>>() {
      @Override
      public List<Background> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
          final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<Background> _result = new ArrayList<Background>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Background _item;
            final String _tmpBackgroundId;
            if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = _cursor.getString(_cursorIndexOfBackgroundId);
            }
            _item = new Background();
            _item.setBackgroundId(_tmpBackgroundId);
            final String _tmpBackgroundCategoryId;
            if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
              _tmpBackgroundCategoryId = null;
            } else {
              _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
            }
            _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
            final boolean _tmpIsActive;
            // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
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
  public Object update(final Background any, Continuation $completion) {
    // The true flag runs the callable on Room's transaction executor. handle returns the number of
    // rows changed, 0 when no row has that backgroundId.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfBackground.handle(any);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByCategoryId(final String backgroundCategoryId,
      Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM background WHERE backgroundCategoryId =?";
    // One bind argument. A null category binds NULL, and since = NULL is never true in SQL, no row
    // then matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (backgroundCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backgroundCategoryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Returns null when the cursor has no row or the count column is NULL, and the count
          // otherwise, e.g. 3 matching rows give 3.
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
          // Released here because this statement runs only once, unlike the LiveData one.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object checkByCategoryId(final String backgroundCategoryId, Continuation $completion) {
    // Has no query of its own: the interface's default body runs with this DAO as receiver.
    return BackgroundDao.DefaultImpls.checkByCategoryId(this, backgroundCategoryId, $completion);
  }

  @Override
  public Object replaceByCategoryId(final String backgroundCategoryId, final List backgroundList,
      Continuation $completion) {
    // Runs the interface's default body inside a coroutine transaction, so what it does on this
    // database commits together or is rolled back as a whole.
    return RoomDatabaseKt.withTransaction(__db,
        innerContinuation -> BackgroundDao.DefaultImpls.replaceByCategoryId(this, backgroundCategoryId, backgroundList, (Continuation) innerContinuation),
        $completion);
  }

  @Override
  public void deleteByCategoryId(final String backgroundCategoryId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally hands it back even when the
    // transaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (backgroundCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, backgroundCategoryId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows it removed, but that count is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
