/*
 * Stores and loads BackgroundCategory objects in the background_category table through Room's
 * SQLite helpers. Writes go through three entity adapters (insert, delete, update) and two shared
 * statements (updateDownload and deleteAll). Reads map each cursor row field by field into a new
 * BackgroundCategory, using the same nineteen column names throughout. Some methods block the
 * calling thread and refuse the main thread, some suspend and run on Room's executors, and two
 * return LiveData that reruns its query whenever the table changes. The static accessors let the
 * callables in this package reach the private database and deletion adapter.
 */
package com.dorvetor.familyphotoframe.api.database.background;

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

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every DAO method works against the one database given to the constructor. The adapters and
 * shared statements are built once and reused for the life of the instance.
 */
public final class BackgroundCategoryDao_Impl implements BackgroundCategoryDao {
  /**
   * The database every statement compiles against and every transaction runs on. getDatabase also
   * hands it to the callables in this package.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nineteen columns of a BackgroundCategory for INSERT OR IGNORE. It backs both
   * insertAll and insertRowId.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBackgroundCategory;

  /**
   * Deletes the row whose backgroundCategoryId matches the given object. Code outside the class
   * reaches it through getDeletionAdapter.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBackgroundCategory;

  /**
   * Rewrites every column of the row matched by backgroundCategoryId. update() runs it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBackgroundCategory;

  /**
   * Reusable compiled UPDATE of the four download-related columns. It is acquired and released
   * around each updateDownload call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;

  /**
   * Reusable compiled DELETE of every row, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Nothing here touches the database yet. Each adapter and statement only supplies its SQL
   * through createQuery and, for the adapters, the code that binds an entity into it.
   */
  public BackgroundCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL in createQuery and fills one statement per entity in
    // bind. insertAll runs the same bind once for every element of its list.
    this.__insertionAdapterOfBackgroundCategory = new EntityInsertionAdapter<BackgroundCategory>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a uniqueness constraint on the table is skipped
        // and the stored row stays unchanged. The insert methods then report -1 for it instead of
        // a row id.
        return "INSERT OR IGNORE INTO `background_category` (`backgroundCategoryId`,`name`,`priority`,`type`,`thumb`,`logoUrl`,`logoThumbnailUrl`,`homeUrl`,`homeThumbnailUrl`,`isRepresent`,`backgroundColor`,`totalItems`,`zipFileUrl`,`zipFileAutoUrl`,`levelVip`,`levelVipShow`,`isDownloaded`,`isUpdate`,`timeDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
        // Nullable strings are bound as SQL NULL when absent, because bindString does not accept a
        // null value.
        if (value.getBackgroundCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBackgroundCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Primitive ints are bound as SQLite integers and have no null case.
        stmt.bindLong(3, value.getPriority());
        stmt.bindLong(4, value.getType());
        if (value.getThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumb());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoThumbnailUrl());
        }
        if (value.getHomeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomeUrl());
        }
        if (value.getHomeThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHomeThumbnailUrl());
        }
        // Booleans are stored as 1 or 0, so isRepresent true becomes 1. The readers below turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundColor());
        }
        stmt.bindLong(12, value.getTotalItems());
        if (value.getZipFileUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipFileUrl());
        }
        if (value.getZipFileAutoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZipFileAutoUrl());
        }
        stmt.bindLong(15, value.getLevelVip());
        stmt.bindLong(16, value.getLevelVipShow());
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // timeDownload is bound as a full long, the same width getLong reads it back with.
        stmt.bindLong(19, value.getTimeDownload());
      }
    };
    // handle binds one entity through this adapter, executes the statement and returns how many
    // rows it affected.
    this.__deletionAdapterOfBackgroundCategory = new EntityDeletionOrUpdateAdapter<BackgroundCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the delete, so every other field of the passed object is
        // ignored.
        return "DELETE FROM `background_category` WHERE `backgroundCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
        // A null id binds NULL, and in SQL = NULL is never true, so such an object deletes no row.
        if (value.getBackgroundCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBackgroundCategoryId());
        }
      }
    };
    // Used only through handle in update(), inside an explicit transaction there.
    this.__updateAdapterOfBackgroundCategory = new EntityDeletionOrUpdateAdapter<BackgroundCategory>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's nineteen columns in the same order, and the old id is
        // added as placeholder 20 for the WHERE. OR ABORT makes a constraint violation throw and
        // undo only this statement's changes.
        return "UPDATE OR ABORT `background_category` SET `backgroundCategoryId` = ?,`name` = ?,`priority` = ?,`type` = ?,`thumb` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`homeUrl` = ?,`homeThumbnailUrl` = ?,`isRepresent` = ?,`backgroundColor` = ?,`totalItems` = ?,`zipFileUrl` = ?,`zipFileAutoUrl` = ?,`levelVip` = ?,`levelVipShow` = ?,`isDownloaded` = ?,`isUpdate` = ?,`timeDownload` = ? WHERE `backgroundCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundCategory value) {
        // Placeholders 1 to 19 are bound exactly as in the insertion adapter, so an update stores
        // the same column values an insert of that object would.
        if (value.getBackgroundCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBackgroundCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPriority());
        stmt.bindLong(4, value.getType());
        if (value.getThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumb());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoThumbnailUrl());
        }
        if (value.getHomeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomeUrl());
        }
        if (value.getHomeThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHomeThumbnailUrl());
        }
        final int _tmp;
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundColor());
        }
        stmt.bindLong(12, value.getTotalItems());
        if (value.getZipFileUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipFileUrl());
        }
        if (value.getZipFileAutoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZipFileAutoUrl());
        }
        stmt.bindLong(15, value.getLevelVip());
        stmt.bindLong(16, value.getLevelVipShow());
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindLong(19, value.getTimeDownload());
        // Placeholder 20 is the WHERE key and comes from the same getter as placeholder 1. The row
        // is found by the object's current id and its id column is rewritten to that same value,
        // so this adapter cannot rename a row. A null id matches nothing, and the update affects 0
        // rows.
        if (value.getBackgroundCategoryId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackgroundCategoryId());
        }
      }
    };
    // Shared statements carry only SQL. The DAO method that acquires one binds its arguments.
    this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only thumb, isDownloaded, isUpdate and timeDownload; the other fifteen columns
        // keep their stored values. updateDownload binds against this placeholder order, with the
        // id last.
        final String _query = "UPDATE background_category SET thumb =? , isDownloaded =? , isUpdate =? , timeDownload =? WHERE backgroundCategoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so a single statement removes every row.
        final String _query = "DELETE FROM background_category";
        return _query;
      }
    };
  }

  /**
   * Package-level access to the private database field, used by the callable classes that run
   * outside this class.
   */
  public static RoomDatabase getDatabase(BackgroundCategoryDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Hands out the deletion adapter so BackgroundCategoryDeleteCallable can run a delete inside its
   * own transaction.
   */
  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(BackgroundCategoryDao_Impl impl) {
    return impl.__deletionAdapterOfBackgroundCategory;
  }

  /**
   * Hands out the same update adapter that update() uses, for callers outside the class.
   */
  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(BackgroundCategoryDao_Impl impl) {
    return impl.__updateAdapterOfBackgroundCategory;
  }

  /**
   * Empty because every column maps straight to a String, int, long or boolean, so no type
   * converter is involved.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearAll(Continuation continuation) {
    // The body comes from the interface's default implementation. It is called with this instance,
    // so any DAO calls it makes run against this same database.
    return BackgroundCategoryDao.DefaultImpls.clearAll(this, continuation);
  }

  /**
   * Sets the download fields of one row in a single transaction, without loading or rewriting the
   * rest of the row. The calling thread blocks until the update finishes.
   */
  @Override
  public void updateDownload(String backgroundCategoryId, String thumb, boolean isDownloaded,
      boolean isUpdate, long timeDownload) {
    // Throws on the main thread unless the database allows main-thread queries, because the update
    // runs synchronously.
    __db.assertNotMainThread();
    // acquire returns the shared compiled statement, or a fresh one if another call is holding it,
    // so concurrent callers do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
    // All five placeholders are bound on every call, so values from an earlier call on the reused
    // statement never carry over.
    int _argIndex = 1;
    if (thumb == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumb);
    }
    _argIndex = 2;
    final int _tmp;
    // Booleans are written as 1 or 0, matching how the entity adapters store them.
    _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isUpdate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, timeDownload);
    _argIndex = 5;
    // A null id binds NULL, so the WHERE matches no row and nothing changes.
    if (backgroundCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, backgroundCategoryId);
    }
    // The transaction sits inside the try whose finally releases the statement, so the statement
    // goes back even if begin, execute or end throws. If setTransactionSuccessful is not reached,
    // endTransaction rolls the update back.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownload.release(_stmt);
    }
  }

  /**
   * Suspends while Room's query executor reads the count, so a coroutine on any thread can call
   * it.
   */
  @Override
  public Object getCount(Continuation<? super Integer> continuation) {
    // The query has no arguments, so the pooled query is acquired with a count of 0.
    final String _sql = "SELECT COUNT(*) FROM background_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, so it goes to the query executor and not the transaction
    // one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one non-null row even for an empty table, so an empty table
          // yields 0 rather than null.
          if(_cursor.moveToFirst()) {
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
          // The query runs once per call, so the pooled statement goes back to the pool as soon as
          // the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData over the whole table, which is queried again whenever background_category
   * changes while the LiveData is observed.
   */
  @Override
  public LiveData getAllByDownloadAndTime() {
    // Downloaded rows (stored as 1) sort before the rest, newer timeDownload first, and priority
    // breaks ties. For example, A downloaded at 200, B downloaded at 100, and C and D not
    // downloaded with equal times and priorities 1 and 5 come out A, B, C, D.
    final String _sql = "SELECT * FROM background_category ORDER BY isDownloaded DESC, timeDownload DESC, priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which changes trigger a rerun. false means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"background_category"}, false, new Callable<List<BackgroundCategory>>() {
      @Override
      public List<BackgroundCategory> call() throws Exception {
        // Every rerun queries the same bound statement, which is why the statement is released
        // only in finalize and not after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * maps correctly
          // whatever the table's column order. A missing column throws before any row is read.
          final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
          final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
          final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
          final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
          final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
          final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
          final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
          // Sized to the row count so the list does not grow while it fills. An empty table gives
          // an empty list, never null.
          final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final BackgroundCategory _item;
            // Each row gets a fresh object filled only through setters, so every field on it comes
            // from that row.
            _item = new BackgroundCategory();
            final String _tmpBackgroundCategoryId;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
            // instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
              _tmpBackgroundCategoryId = null;
            } else {
              _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
            }
            _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpPriority;
            // int and long columns are read directly, with no null check.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
            final String _tmpHomeUrl;
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _tmpHomeUrl = null;
            } else {
              _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
            }
            _item.setHomeUrl(_tmpHomeUrl);
            final String _tmpHomeThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _tmpHomeThumbnailUrl = null;
            } else {
              _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
            }
            _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
            final boolean _tmpIsRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            // Any non-zero stored value counts as true: 1 or 2 both give true, and 0 gives false.
            _tmpIsRepresent = _tmp != 0;
            _item.setRepresent(_tmpIsRepresent);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            _item.setTotalItems(_tmpTotalItems);
            final String _tmpZipFileUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _tmpZipFileUrl = null;
            } else {
              _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
            }
            _item.setZipFileUrl(_tmpZipFileUrl);
            final String _tmpZipFileAutoUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _tmpZipFileAutoUrl = null;
            } else {
              _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
            }
            _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
            final int _tmpLevelVip;
            _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
            _item.setLevelVip(_tmpLevelVip);
            final int _tmpLevelVipShow;
            _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
            _item.setLevelVipShow(_tmpLevelVipShow);
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final boolean _tmpIsUpdate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_2 != 0;
            _item.setUpdate(_tmpIsUpdate);
            final long _tmpTimeDownload;
            _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
            _item.setTimeDownload(_tmpTimeDownload);
            // Rows are appended in cursor order, which keeps the ORDER BY sequence.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only when the callable itself is collected, because the
        // LiveData may run it again after any later table change.
        _statement.release();
      }
    });
  }

  /**
   * Same mapping and lifetime as getAllByDownloadAndTime, but ordered by priority alone.
   */
  @Override
  public LiveData getAllByPriority() {
    // Lower priority values come first. Rows with equal priority come back in no set order.
    final String _sql = "SELECT * FROM background_category ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"background_category"}, false, new Callable<List<BackgroundCategory>>() {
      @Override
      public List<BackgroundCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping below matches getAllByDownloadAndTime's field for field.
          final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
          final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
          final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
          final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
          final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
          final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
          final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
          final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundCategory _item;
            _item = new BackgroundCategory();
            final String _tmpBackgroundCategoryId;
            if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
              _tmpBackgroundCategoryId = null;
            } else {
              _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
            }
            _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
            final String _tmpHomeUrl;
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _tmpHomeUrl = null;
            } else {
              _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
            }
            _item.setHomeUrl(_tmpHomeUrl);
            final String _tmpHomeThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _tmpHomeThumbnailUrl = null;
            } else {
              _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
            }
            _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
            final boolean _tmpIsRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _tmpIsRepresent = _tmp != 0;
            _item.setRepresent(_tmpIsRepresent);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            _item.setTotalItems(_tmpTotalItems);
            final String _tmpZipFileUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _tmpZipFileUrl = null;
            } else {
              _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
            }
            _item.setZipFileUrl(_tmpZipFileUrl);
            final String _tmpZipFileAutoUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _tmpZipFileAutoUrl = null;
            } else {
              _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
            }
            _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
            final int _tmpLevelVip;
            _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
            _item.setLevelVip(_tmpLevelVip);
            final int _tmpLevelVipShow;
            _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
            _item.setLevelVipShow(_tmpLevelVipShow);
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final boolean _tmpIsUpdate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_2 != 0;
            _item.setUpdate(_tmpIsUpdate);
            final long _tmpTimeDownload;
            _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
            _item.setTimeDownload(_tmpTimeDownload);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after every run. The statement stays bound until finalize.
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
   * One-shot suspending read of all rows in priority order. Unlike getAllByPriority, it does not
   * follow later changes.
   */
  @Override
  public Object getAllCategories(Continuation<? super List<BackgroundCategory>> continuation) {
    final String _sql = "SELECT * FROM background_category ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs only once, so its finally releases the statement along with the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BackgroundCategory>>() {
      @Override
      public List<BackgroundCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same column lookup and null handling as the two LiveData queries.
          final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
          final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
          final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
          final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
          final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
          final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
          final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
          final List<BackgroundCategory> _result = new ArrayList<BackgroundCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundCategory _item;
            _item = new BackgroundCategory();
            final String _tmpBackgroundCategoryId;
            if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
              _tmpBackgroundCategoryId = null;
            } else {
              _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
            }
            _item.setBackgroundCategoryId(_tmpBackgroundCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            _item.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
            final String _tmpHomeUrl;
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _tmpHomeUrl = null;
            } else {
              _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
            }
            _item.setHomeUrl(_tmpHomeUrl);
            final String _tmpHomeThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _tmpHomeThumbnailUrl = null;
            } else {
              _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
            }
            _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
            final boolean _tmpIsRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _tmpIsRepresent = _tmp != 0;
            _item.setRepresent(_tmpIsRepresent);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            _item.setTotalItems(_tmpTotalItems);
            final String _tmpZipFileUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _tmpZipFileUrl = null;
            } else {
              _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
            }
            _item.setZipFileUrl(_tmpZipFileUrl);
            final String _tmpZipFileAutoUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _tmpZipFileAutoUrl = null;
            } else {
              _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
            }
            _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
            final int _tmpLevelVip;
            _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
            _item.setLevelVip(_tmpLevelVip);
            final int _tmpLevelVipShow;
            _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
            _item.setLevelVipShow(_tmpLevelVipShow);
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final boolean _tmpIsUpdate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_2 != 0;
            _item.setUpdate(_tmpIsUpdate);
            final long _tmpTimeDownload;
            _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
            _item.setTimeDownload(_tmpTimeDownload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because nothing reuses this query afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one row that has both the given id and the given downloaded state. Returns
   * null when no row has both.
   */
  @Override
  public BackgroundCategory getByIdAndDownloaded(String backgroundCategoryId, boolean isDownloaded) {
    final String _sql = "SELECT * FROM background_category WHERE backgroundCategoryId = ? AND isDownloaded = ?";
    // Two placeholders: the id, then the downloaded flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (backgroundCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backgroundCategoryId);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0 to equal the stored integer form. true matches only rows stored
    // as exactly 1, not other non-zero values.
    _tmp = isDownloaded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The check runs after binding but before the query, so a main-thread call throws before the
    // database is touched.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
      final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
      final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
      final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
      final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
      final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
      final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
      final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
      final BackgroundCategory _result;
      // Only the first row the cursor yields is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new BackgroundCategory();
        final String _tmpBackgroundCategoryId;
        if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
          _tmpBackgroundCategoryId = null;
        } else {
          _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
        }
        _result.setBackgroundCategoryId(_tmpBackgroundCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpLogoThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
          _tmpLogoThumbnailUrl = null;
        } else {
          _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
        }
        _result.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
        final String _tmpHomeUrl;
        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
          _tmpHomeUrl = null;
        } else {
          _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
        }
        _result.setHomeUrl(_tmpHomeUrl);
        final String _tmpHomeThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
          _tmpHomeThumbnailUrl = null;
        } else {
          _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
        }
        _result.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
        final boolean _tmpIsRepresent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRepresent);
        _tmpIsRepresent = _tmp_1 != 0;
        _result.setRepresent(_tmpIsRepresent);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(_tmpBackgroundColor);
        final int _tmpTotalItems;
        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
        _result.setTotalItems(_tmpTotalItems);
        final String _tmpZipFileUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
          _tmpZipFileUrl = null;
        } else {
          _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
        }
        _result.setZipFileUrl(_tmpZipFileUrl);
        final String _tmpZipFileAutoUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
          _tmpZipFileAutoUrl = null;
        } else {
          _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
        }
        _result.setZipFileAutoUrl(_tmpZipFileAutoUrl);
        final int _tmpLevelVip;
        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
        _result.setLevelVip(_tmpLevelVip);
        final int _tmpLevelVipShow;
        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
        _result.setLevelVipShow(_tmpLevelVipShow);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsUpdate;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_3 != 0;
        _result.setUpdate(_tmpIsUpdate);
        final long _tmpTimeDownload;
        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
        _result.setTimeDownload(_tmpTimeDownload);
      } else {
        // No matching row, including when a null id was bound, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed even when mapping throws.
      _statement.release();
    }
  }

  /**
   * Inserts each entity with INSERT OR IGNORE inside one transaction and returns one id per input,
   * in input order. For example, inserting X and Y where Y clashes with a stored row gives X's row
   * id followed by -1.
   */
  @Override
  public List<Long> insertAll(List<BackgroundCategory> backgroundCategories) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBackgroundCategory.insertAndReturnIdsList(backgroundCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If insertion throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every row of the batch, so the batch is all or nothing.
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of insertAll: returns the new row id, or -1 when the row was ignored.
   */
  @Override
  public long insertRowId(BackgroundCategory backgroundCategory) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBackgroundCategory.insertAndReturnId(backgroundCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default replaceAll inside withTransaction, so the database work it does
   * commits together or, if it throws, not at all.
   */
  @Override
  public Object replaceAll(List<BackgroundCategory> backgroundCategories,
      Continuation<? super List<Long>> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> {
      return BackgroundCategoryDao.DefaultImpls.replaceAll(this, backgroundCategories, transactionContinuation);
    }, continuation);
  }

  /**
   * Wraps the interface's default insert the same way, so its body runs inside one transaction on
   * this database.
   */
  @Override
  public Object insert(BackgroundCategory backgroundCategory, Continuation<? super Long> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> {
      return BackgroundCategoryDao.DefaultImpls.insert(this, backgroundCategory, transactionContinuation);
    }, continuation);
  }

  /**
   * Blocking removal of every row in one transaction. Because the table changed, LiveData from the
   * two live queries runs again afterwards.
   */
  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // Acquire and release follow the same pattern as updateDownload, with no arguments to bind.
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

  /**
   * Suspending lookup by id. LIMIT 1 caps the result at one row, and null comes back when nothing
   * matches or the id is null.
   */
  @Override
  public Object getCategoryById(String backgroundCategoryId,
      Continuation<? super BackgroundCategory> continuation) {
    final String _sql = "SELECT * FROM background_category WHERE backgroundCategoryId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (backgroundCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, backgroundCategoryId);
    }
    // Created per call, so cancelling this coroutine cancels only this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BackgroundCategory>() {
      @Override
      public BackgroundCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
          final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
          final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
          final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
          final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
          final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
          final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
          final BackgroundCategory _result;
          if(_cursor.moveToFirst()) {
            // Built only when a row exists. The fields are filled exactly as in
            // getByIdAndDownloaded.
            _result = new BackgroundCategory();
            final String _tmpBackgroundCategoryId;
            if (_cursor.isNull(_cursorIndexOfBackgroundCategoryId)) {
              _tmpBackgroundCategoryId = null;
            } else {
              _tmpBackgroundCategoryId = _cursor.getString(_cursorIndexOfBackgroundCategoryId);
            }
            _result.setBackgroundCategoryId(_tmpBackgroundCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _result.setThumb(_tmpThumb);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _result.setLogoUrl(_tmpLogoUrl);
            final String _tmpLogoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
              _tmpLogoThumbnailUrl = null;
            } else {
              _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            }
            _result.setLogoThumbnailUrl(_tmpLogoThumbnailUrl);
            final String _tmpHomeUrl;
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _tmpHomeUrl = null;
            } else {
              _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
            }
            _result.setHomeUrl(_tmpHomeUrl);
            final String _tmpHomeThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _tmpHomeThumbnailUrl = null;
            } else {
              _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
            }
            _result.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
            final boolean _tmpIsRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _tmpIsRepresent = _tmp != 0;
            _result.setRepresent(_tmpIsRepresent);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _result.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            _result.setTotalItems(_tmpTotalItems);
            final String _tmpZipFileUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _tmpZipFileUrl = null;
            } else {
              _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
            }
            _result.setZipFileUrl(_tmpZipFileUrl);
            final String _tmpZipFileAutoUrl;
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _tmpZipFileAutoUrl = null;
            } else {
              _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
            }
            _result.setZipFileAutoUrl(_tmpZipFileAutoUrl);
            final int _tmpLevelVip;
            _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
            _result.setLevelVip(_tmpLevelVip);
            final int _tmpLevelVipShow;
            _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
            _result.setLevelVipShow(_tmpLevelVipShow);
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
            final long _tmpTimeDownload;
            _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
            _result.setTimeDownload(_tmpTimeDownload);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released with the cursor, because this one-shot query is not run again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending full-row update that returns the number of rows whose id equals the object's id, or
   * 0 when none does.
   */
  @Override
  public Object update(BackgroundCategory any, Continuation<? super Integer> continuation) {
    // true sends the callable to Room's transaction executor instead of the query executor. The
    // transaction itself is the begin and end pair inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object, executes the UPDATE and returns the affected row count. An OR
          // ABORT violation throws here, and the transaction is then not marked successful.
          int _result = __updateAdapterOfBackgroundCategory.handle(any);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always reached: it commits if the transaction was marked successful and rolls back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
