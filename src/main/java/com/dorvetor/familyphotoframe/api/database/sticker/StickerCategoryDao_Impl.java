/*
 * Stores and reads StickerCategory records in the sticker_category table through Room on top of
 * SQLite. The constructor builds three entity adapters (insert-or-ignore, delete by id, full-row
 * update) and two shared statements once, and later calls reuse them against the same
 * RoomDatabase. Methods that return categories copy each cursor row column by column into a new
 * StickerCategory, writing booleans as 1 or 0 and reading any nonzero value back as true. Blocking
 * writes run on the caller's thread inside their own begin, mark-successful, end transaction,
 * while suspend methods go through CoroutinesRoom.execute or RoomDatabaseKt.withTransaction. The
 * two LiveData queries rerun whenever Room reports that sticker_category has changed.
 */
package com.dorvetor.familyphotoframe.api.database.sticker;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;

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
 * Implements the StickerCategoryDao interface for the sticker_category table. The instance holds
 * no row data of its own, only the database handle and reusable statement objects, so several
 * callers can share one instance. Some interface methods (syncCategories, insertSuspend,
 * hasNoCategories) get their logic from StickerCategoryDao.DefaultImpls, and this class only
 * supplies the transaction around it or passes itself in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerCategoryDao_Impl implements StickerCategoryDao {
  // The database every query, statement and transaction in this class runs against; it is also the
  // object passed to each adapter so they compile their SQL on it.
  private final RoomDatabase __db;

  // Shared by insertAll and insertRowId. Because its SQL is INSERT OR IGNORE, a row that would
  // break a table constraint is skipped rather than aborting the surrounding transaction, so a
  // batch insert keeps going past such rows.
  private final EntityInsertionAdapter<StickerCategory> __insertionAdapterOfStickerCategory;

  // Used by deleteSuspend; it looks only at the entity's stickerCategoryId, so the other fields of
  // the passed object have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<StickerCategory> __deletionAdapterOfStickerCategory;

  // Used by update; it rewrites every column of the row whose stickerCategoryId equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<StickerCategory> __updateAdapterOfStickerCategory;

  // Backs updateCategory, which changes only the download-related columns of one row and leaves
  // the rest of the record as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;

  // Backs deleteAll; acquired and released around each call so the compiled statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the adapters and statements with their SQL and binding code; nothing is read
  // from or written to the database here.
  public StickerCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCategory = new EntityInsertionAdapter<StickerCategory>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter positions: bind below must fill slot 1 with
        // stickerCategoryId through slot 18 with timeDownload, and the read code looks columns up
        // by these same names.
        return "INSERT OR IGNORE INTO `sticker_category` (`stickerCategoryId`,`categoryName`,`priority`,`thumb`,`categoryLogo`,`categoryThumbnail`,`homeUrl`,`homeThumbnailUrl`,`isRepresent`,`backgroundColor`,`totalItems`,`zipFileUrl`,`zipFileAutoUrl`,`levelVip`,`levelVipShow`,`isDownloaded`,`isUpdate`,`timeDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
        // Each nullable String getter is checked first and bound as SQL NULL when null, so a
        // missing id or URL is stored as NULL rather than failing the bind.
        if (value.getStickerCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStickerCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        // Numeric getters are bound directly with bindLong, with no null check, so these fields
        // always get a number.
        stmt.bindLong(3, value.getPriority());
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getCategoryLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryLogo());
        }
        if (value.getCategoryThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryThumbnail());
        }
        if (value.getHomeUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHomeUrl());
        }
        if (value.getHomeThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomeThumbnailUrl());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // any nonzero value back into true, so the round trip keeps the value.
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundColor());
        }
        // totalItems goes into slot 11, between backgroundColor (10) and zipFileUrl (12), matching
        // the column list.
        stmt.bindLong(11, value.getTotalItems());
        if (value.getZipFileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipFileUrl());
        }
        if (value.getZipFileAutoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipFileAutoUrl());
        }
        stmt.bindLong(14, value.getLevelVip());
        stmt.bindLong(15, value.getLevelVipShow());
        final int _tmp_1;
        // isDownloaded and isUpdate follow the same 1 or 0 encoding as isRepresent;
        // observeCategories sorts on the stored isDownloaded value, so downloaded rows (1) come
        // before others (0) there.
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // timeDownload is a long and fills the last slot, 18; observeCategories sorts on it in
        // descending order.
        stmt.bindLong(18, value.getTimeDownload());
      }
    };
    this.__deletionAdapterOfStickerCategory = new EntityDeletionOrUpdateAdapter<StickerCategory>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose key column equals the bound id; a null id binds NULL, and
        // since NULL = NULL is not true in SQL, no row is removed.
        return "DELETE FROM `sticker_category` WHERE `stickerCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
        // The id is the only value bound for a delete, in slot 1.
        if (value.getStickerCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStickerCategoryId());
        }
      }
    };
    this.__updateAdapterOfStickerCategory = new EntityDeletionOrUpdateAdapter<StickerCategory>(__db) {
      @Override
      public String createQuery() {
        // Sets all eighteen columns, including stickerCategoryId itself, then filters on the old
        // id in slot 19. Because bind puts the same id in slot 1 and slot 19, the key stays
        // unchanged: for id "a" this runs SET stickerCategoryId = 'a', ... WHERE stickerCategoryId
        // = 'a'. OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `sticker_category` SET `stickerCategoryId` = ?,`categoryName` = ?,`priority` = ?,`thumb` = ?,`categoryLogo` = ?,`categoryThumbnail` = ?,`homeUrl` = ?,`homeThumbnailUrl` = ?,`isRepresent` = ?,`backgroundColor` = ?,`totalItems` = ?,`zipFileUrl` = ?,`zipFileAutoUrl` = ?,`levelVip` = ?,`levelVipShow` = ?,`isDownloaded` = ?,`isUpdate` = ?,`timeDownload` = ? WHERE `stickerCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
        // Slots 1 to 18 repeat the insert binding exactly, so both adapters write a category the
        // same way.
        if (value.getStickerCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStickerCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getPriority());
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getCategoryLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryLogo());
        }
        if (value.getCategoryThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryThumbnail());
        }
        if (value.getHomeUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHomeUrl());
        }
        if (value.getHomeThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomeThumbnailUrl());
        }
        final int _tmp;
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundColor());
        }
        stmt.bindLong(11, value.getTotalItems());
        if (value.getZipFileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipFileUrl());
        }
        if (value.getZipFileAutoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipFileAutoUrl());
        }
        stmt.bindLong(14, value.getLevelVip());
        stmt.bindLong(15, value.getLevelVipShow());
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.getTimeDownload());
        // Slot 19 is the WHERE key; a null id binds NULL and the update matches no row.
        if (value.getStickerCategoryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStickerCategoryId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves categoryName, URLs, priority and the other columns untouched, so a download-state
        // change cannot overwrite catalog data. Parameters are thumb, isDownloaded, isUpdate,
        // timeDownload, then the id in the WHERE clause.
        final String _query = "UPDATE sticker_category SET thumb =? , isDownloaded =? , isUpdate =? , timeDownload =? WHERE stickerCategoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM sticker_category";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a String, int, long or boolean
  // field, and no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default syncCategories body with this DAO as the receiver. It is only
  // called from syncCategories below, inside withTransaction, so all DAO calls that default body
  // makes share one transaction.
  private Object insertAllDefault(final List<StickerCategory> categories,
      Continuation<? super Unit> $completion) {
    return StickerCategoryDao.DefaultImpls.syncCategories(StickerCategoryDao_Impl.this, categories, $completion);
  }

  @Override
  public LiveData<List<StickerCategory>> observeCategories() {
    // Orders downloaded rows first, then by most recent timeDownload, then by lowest priority. For
    // A(isDownloaded 0, priority 1), B(1, time 100, priority 5) and C(1, time 200, priority 9) the
    // list is C, B, A.
    final String _sql = "SELECT * FROM sticker_category ORDER BY isDownloaded DESC, timeDownload DESC, priority ASC";
    // The query takes no parameters, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the sticker_category table, and the false flag means the query is
    // not wrapped in a transaction. Room reruns call() whenever that table is invalidated, so
    // every insert, update or delete through this DAO pushes a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sticker_category"}, false, new Callable<List<StickerCategory>>() {
      @Override
      public List<StickerCategory> call() throws Exception {
        // Runs the same statement on every refresh; no cancellation signal is passed, so a refresh
        // runs to the end once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and reused for every row; if a
          // column is absent, getColumnIndexOrThrow throws instead of reading the wrong data.
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
          final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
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
          // The list is presized from the cursor's row count; with no rows the loop never runs and
          // observers receive an empty list, not null.
          final List<StickerCategory> _result = new ArrayList<StickerCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerCategory _item;
            _item = new StickerCategory();
            // Each nullable text column is checked with isNull first, so a stored NULL comes back
            // as null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _item.setStickerCategoryId(null);
            } else {
              _item.setStickerCategoryId(_cursor.getString(_cursorIndexOfStickerCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _item.setCategoryName(null);
            } else {
              _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            }
            // Numeric columns are read with no null check, straight into the int or long setters.
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _item.setThumb(null);
            } else {
              _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryLogo)) {
              _item.setCategoryLogo(null);
            } else {
              _item.setCategoryLogo(_cursor.getString(_cursorIndexOfCategoryLogo));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryThumbnail)) {
              _item.setCategoryThumbnail(null);
            } else {
              _item.setCategoryThumbnail(_cursor.getString(_cursorIndexOfCategoryThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _item.setHomeUrl(null);
            } else {
              _item.setHomeUrl(_cursor.getString(_cursorIndexOfHomeUrl));
            }
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _item.setHomeThumbnailUrl(null);
            } else {
              _item.setHomeThumbnailUrl(_cursor.getString(_cursorIndexOfHomeThumbnailUrl));
            }
            final int _tmp;
            // Any nonzero integer in isRepresent reads as true, matching the 1 or 0 written by the
            // adapters.
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _item.setRepresent(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _item.setBackgroundColor(null);
            } else {
              _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
            }
            _item.setTotalItems(_cursor.getInt(_cursorIndexOfTotalItems));
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _item.setZipFileUrl(null);
            } else {
              _item.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
            }
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _item.setZipFileAutoUrl(null);
            } else {
              _item.setZipFileAutoUrl(_cursor.getString(_cursorIndexOfZipFileAutoUrl));
            }
            _item.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
            _item.setLevelVipShow(_cursor.getInt(_cursorIndexOfLevelVipShow));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _item.setUpdate(_tmp_2 != 0);
            // timeDownload is read with getLong to keep the full range that bind wrote with
            // bindLong.
            _item.setTimeDownload(_cursor.getLong(_cursorIndexOfTimeDownload));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh, but the statement is kept because Room may
          // call call() again on the next invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable object is finalized, since the LiveData
        // may rerun the same query many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<StickerCategory> categories) {
    // A blocking call: the assertion guards against running it from inside a suspending
    // transaction it could not join, and the work then runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so either every non-ignored row is stored or,
    // if something throws, none is.
    __db.beginTransaction();
    try {
      // Returns one row id per input item, in input order; an empty input list gives an empty
      // result and writes nothing.
      List<Long> _result = __insertionAdapterOfStickerCategory.insertAndReturnIdsList(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs; if setTransactionSuccessful was never reached because of an
      // exception, the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public Object getCount(Continuation<? super Integer> $completion) {
    // Counts every row in the table with no filter.
    final String _sql = "SELECT COUNT(*) FROM sticker_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction; the integer is delivered to the
    // continuation when the query finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table (value 0); the null branches only
          // apply if no row or a NULL value came back.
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
          // This statement is used once, so it is released together with the cursor, unlike the
          // LiveData queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads at most one row whose stickerCategoryId equals the given id and resolves to null when none
  // matches. A null id binds NULL, which matches no row.
  @Override
  public Object getCategoryById(final String stickerCategoryId, Continuation<? super StickerCategory> $completion) {
    // LIMIT 1 stops after the first match, so even duplicate ids give a single object.
    final String _sql = "SELECT * FROM sticker_category WHERE stickerCategoryId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerCategoryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like getCount, this read runs outside a transaction with a cancellation signal tied to the
    // calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StickerCategory>() {
      @Override
      public StickerCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
          final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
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
          final StickerCategory _result;
          // Only the first row is mapped; the column-by-column mapping is the same as in the list
          // queries.
          if(_cursor.moveToFirst()) {
            _result = new StickerCategory();
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _result.setStickerCategoryId(null);
            } else {
              _result.setStickerCategoryId(_cursor.getString(_cursorIndexOfStickerCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _result.setCategoryName(null);
            } else {
              _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            }
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _result.setThumb(null);
            } else {
              _result.setThumb(_cursor.getString(_cursorIndexOfThumb));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryLogo)) {
              _result.setCategoryLogo(null);
            } else {
              _result.setCategoryLogo(_cursor.getString(_cursorIndexOfCategoryLogo));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryThumbnail)) {
              _result.setCategoryThumbnail(null);
            } else {
              _result.setCategoryThumbnail(_cursor.getString(_cursorIndexOfCategoryThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _result.setHomeUrl(null);
            } else {
              _result.setHomeUrl(_cursor.getString(_cursorIndexOfHomeUrl));
            }
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _result.setHomeThumbnailUrl(null);
            } else {
              _result.setHomeThumbnailUrl(_cursor.getString(_cursorIndexOfHomeThumbnailUrl));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _result.setRepresent(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _result.setBackgroundColor(null);
            } else {
              _result.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
            }
            _result.setTotalItems(_cursor.getInt(_cursorIndexOfTotalItems));
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _result.setZipFileUrl(null);
            } else {
              _result.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
            }
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _result.setZipFileAutoUrl(null);
            } else {
              _result.setZipFileAutoUrl(_cursor.getString(_cursorIndexOfZipFileAutoUrl));
            }
            _result.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
            _result.setLevelVipShow(_cursor.getInt(_cursorIndexOfLevelVipShow));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _result.setDownloaded(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _result.setUpdate(_tmp_2 != 0);
            _result.setTimeDownload(_cursor.getLong(_cursorIndexOfTimeDownload));
          } else {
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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in the outer finally, so it
    // returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is not used; an already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Rolls back if the delete threw before setTransactionSuccessful.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object hasNoCategories(Continuation<? super Boolean> $completion) {
    // The Boolean comes from the interface's default isEmpty logic run with this DAO as the
    // receiver; this class adds no query of its own here.
    return StickerCategoryDao.DefaultImpls.isEmpty(StickerCategoryDao_Impl.this, $completion);
  }

  @Override
  public Object syncCategories(final List<StickerCategory> categories,
      Continuation<? super Unit> $completion) {
    // withTransaction opens a transaction that suspends the coroutine instead of blocking a
    // thread, and commits only if insertAllDefault completes without throwing. The lambda forwards
    // the transaction's continuation so the default body runs inside it.
    return RoomDatabaseKt.withTransaction(__db, __cont -> insertAllDefault(categories, (Continuation<? super Unit>) __cont),
        $completion);
  }

  @Override
  public Object getAllCategories(Continuation<? super List<StickerCategory>> $completion) {
    // Orders only by priority, ignoring download state; rows with equal priority come back in an
    // order SQLite does not fix.
    final String _sql = "SELECT * FROM sticker_category ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot suspend read, outside a transaction and cancellable through the signal; an empty
    // table gives an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerCategory>>() {
      @Override
      public List<StickerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
          final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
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
          final List<StickerCategory> _result = new ArrayList<StickerCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerCategory _item;
            _item = new StickerCategory();
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _item.setStickerCategoryId(null);
            } else {
              _item.setStickerCategoryId(_cursor.getString(_cursorIndexOfStickerCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _item.setCategoryName(null);
            } else {
              _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            }
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _item.setThumb(null);
            } else {
              _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryLogo)) {
              _item.setCategoryLogo(null);
            } else {
              _item.setCategoryLogo(_cursor.getString(_cursorIndexOfCategoryLogo));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryThumbnail)) {
              _item.setCategoryThumbnail(null);
            } else {
              _item.setCategoryThumbnail(_cursor.getString(_cursorIndexOfCategoryThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _item.setHomeUrl(null);
            } else {
              _item.setHomeUrl(_cursor.getString(_cursorIndexOfHomeUrl));
            }
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _item.setHomeThumbnailUrl(null);
            } else {
              _item.setHomeThumbnailUrl(_cursor.getString(_cursorIndexOfHomeThumbnailUrl));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _item.setRepresent(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _item.setBackgroundColor(null);
            } else {
              _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
            }
            _item.setTotalItems(_cursor.getInt(_cursorIndexOfTotalItems));
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _item.setZipFileUrl(null);
            } else {
              _item.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
            }
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _item.setZipFileAutoUrl(null);
            } else {
              _item.setZipFileAutoUrl(_cursor.getString(_cursorIndexOfZipFileAutoUrl));
            }
            _item.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
            _item.setLevelVipShow(_cursor.getInt(_cursorIndexOfLevelVipShow));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _item.setUpdate(_tmp_2 != 0);
            _item.setTimeDownload(_cursor.getLong(_cursorIndexOfTimeDownload));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query, unlike observeAll, never reruns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCategory(final String stickerCategoryId, final String thumb, final boolean isDownloaded,
      final boolean isUpdate, final long timeDownload, Continuation<? super Unit> $completion) {
    // The true flag marks this as a write that runs inside a transaction; the statement is bound
    // and executed entirely within call().
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired from the shared statement for this call and returned in the final finally
        // block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
        int _argIndex = 1;
        // A null thumb binds SQL NULL, clearing the stored thumb for that row.
        if (thumb == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumb);
        }
        // Index 2 and 3 take the booleans as 1 or 0, index 4 the timestamp, and index 5 the id for
        // the WHERE clause, in the order of the SQL placeholders.
        _argIndex = 2;
        final int _tmp;
        _tmp = isDownloaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1;
        _tmp_1 = isUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, timeDownload);
        _argIndex = 5;
        // A null id binds NULL and matches no row, so the call changes nothing and does not fail.
        if (stickerCategoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stickerCategoryId);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of changed rows is discarded; an id with no row is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public long insertRowId(StickerCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the ignore clause skips the row because of a constraint, no row is written, and the
      // value returned does not point at a newly stored row.
      long _result = __insertionAdapterOfStickerCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspend(final StickerCategory category,
      Continuation<? super Unit> $completion) {
    // Wraps the interface's default insert logic in one suspending transaction, so any DAO calls
    // it makes commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, __cont -> insertDefault(category, (Continuation<? super Unit>) __cont),
        $completion);
  }

  // Passes this DAO and the category to the interface's default insert; insertSuspend calls it
  // inside withTransaction.
  public final Object insertDefault(final StickerCategory category,
      Continuation<? super Unit> $completion) {
    return StickerCategoryDao.DefaultImpls.insert(StickerCategoryDao_Impl.this, category, $completion)
;  }

  @Override
  public Object deleteSuspend(final StickerCategory category,
      Continuation<? super Unit> $completion) {
    // The true flag runs the delete as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Holds the category for call(); deletion uses only its stickerCategoryId.
      StickerCategory any = category;

      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id; if no row has that id, nothing is removed and no error is raised.
          __deletionAdapterOfStickerCategory.handle(any);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StickerCategory any,
      Continuation<? super Integer> $completion) {
    // Runs the full-row update as a transactional write and delivers the affected-row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were changed: 0 when no row has the entity's id, which
          // callers can use to tell a missing row from a successful update.
          int _total = __updateAdapterOfStickerCategory.handle(any);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<StickerCategory>> observeAll() {
    // Same ordering as getAllCategories, but observed: the list is recomputed on every change to
    // sticker_category.
    final String _sql = "SELECT * FROM sticker_category ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only sticker_category, outside a transaction; the mapping matches observeCategories
    // and an empty table yields an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sticker_category"}, false, new Callable<List<StickerCategory>>() {
      @Override
      public List<StickerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
          final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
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
          final List<StickerCategory> _result = new ArrayList<StickerCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerCategory _item;
            _item = new StickerCategory();
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _item.setStickerCategoryId(null);
            } else {
              _item.setStickerCategoryId(_cursor.getString(_cursorIndexOfStickerCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _item.setCategoryName(null);
            } else {
              _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            }
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _item.setThumb(null);
            } else {
              _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryLogo)) {
              _item.setCategoryLogo(null);
            } else {
              _item.setCategoryLogo(_cursor.getString(_cursorIndexOfCategoryLogo));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryThumbnail)) {
              _item.setCategoryThumbnail(null);
            } else {
              _item.setCategoryThumbnail(_cursor.getString(_cursorIndexOfCategoryThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
              _item.setHomeUrl(null);
            } else {
              _item.setHomeUrl(_cursor.getString(_cursorIndexOfHomeUrl));
            }
            if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
              _item.setHomeThumbnailUrl(null);
            } else {
              _item.setHomeThumbnailUrl(_cursor.getString(_cursorIndexOfHomeThumbnailUrl));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
            _item.setRepresent(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _item.setBackgroundColor(null);
            } else {
              _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
            }
            _item.setTotalItems(_cursor.getInt(_cursorIndexOfTotalItems));
            if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _item.setZipFileUrl(null);
            } else {
              _item.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
            }
            if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
              _item.setZipFileAutoUrl(null);
            } else {
              _item.setZipFileAutoUrl(_cursor.getString(_cursorIndexOfZipFileAutoUrl));
            }
            _item.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
            _item.setLevelVipShow(_cursor.getInt(_cursorIndexOfLevelVipShow));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _item.setUpdate(_tmp_2 != 0);
            _item.setTimeDownload(_cursor.getLong(_cursorIndexOfTimeDownload));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per refresh; the statement stays alive for later refreshes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing the statement is tied to the callable being finalized, because the query may
        // run many times.
        _statement.release();
      }
    });
  }

  @Override
  public StickerCategory getByIdAndDownloaded(String stickerCategoryId, boolean downloaded) {
    // Matches on both the id and the download flag, so a row with the right id but a different
    // isDownloaded value gives null. There is no LIMIT; with several matches, only the first row
    // is returned.
    final String _sql = "SELECT * FROM sticker_category WHERE stickerCategoryId =? AND isDownloaded =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stickerCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerCategoryId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = downloaded ? 1 : 0;
    // The flag is bound as 1 or 0, the same encoding the adapters write, so true matches rows
    // stored as downloaded.
    _statement.bindLong(_argIndex, _tmp);
    // A blocking read on the caller's thread; the assertion runs after binding and before the
    // query, and no transaction is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
      final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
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
      final StickerCategory _result;
      // Maps the first matching row into a new object, or returns null when none matches.
      if(_cursor.moveToFirst()) {
        _result = new StickerCategory();
        if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
          _result.setStickerCategoryId(null);
        } else {
          _result.setStickerCategoryId(_cursor.getString(_cursorIndexOfStickerCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.setCategoryName(null);
        } else {
          _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        }
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _result.setThumb(null);
        } else {
          _result.setThumb(_cursor.getString(_cursorIndexOfThumb));
        }
        if (_cursor.isNull(_cursorIndexOfCategoryLogo)) {
          _result.setCategoryLogo(null);
        } else {
          _result.setCategoryLogo(_cursor.getString(_cursorIndexOfCategoryLogo));
        }
        if (_cursor.isNull(_cursorIndexOfCategoryThumbnail)) {
          _result.setCategoryThumbnail(null);
        } else {
          _result.setCategoryThumbnail(_cursor.getString(_cursorIndexOfCategoryThumbnail));
        }
        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
          _result.setHomeUrl(null);
        } else {
          _result.setHomeUrl(_cursor.getString(_cursorIndexOfHomeUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
          _result.setHomeThumbnailUrl(null);
        } else {
          _result.setHomeThumbnailUrl(_cursor.getString(_cursorIndexOfHomeThumbnailUrl));
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRepresent);
        _result.setRepresent(_tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _result.setBackgroundColor(null);
        } else {
          _result.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
        }
        _result.setTotalItems(_cursor.getInt(_cursorIndexOfTotalItems));
        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
          _result.setZipFileUrl(null);
        } else {
          _result.setZipFileUrl(_cursor.getString(_cursorIndexOfZipFileUrl));
        }
        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
          _result.setZipFileAutoUrl(null);
        } else {
          _result.setZipFileAutoUrl(_cursor.getString(_cursorIndexOfZipFileAutoUrl));
        }
        _result.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
        _result.setLevelVipShow(_cursor.getInt(_cursorIndexOfLevelVipShow));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _result.setDownloaded(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _result.setUpdate(_tmp_3 != 0);
        _result.setTimeDownload(_cursor.getLong(_cursorIndexOfTimeDownload));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released here because this query runs only once.
      _statement.release();
    }
  }
}
