/*
 * Maps rows of the frame_collage table to FrameCollage objects, and back, for the FrameCollageDao
 * interface using the Room library. The constructor builds reusable insert, delete and update
 * adapters and two shared delete statements, all tied to the single database kept in __db; every
 * read and write in the class runs against it. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and copies each cursor row, column by column, into a new FrameCollage. Blocking
 * writes wrap themselves in begin, mark-successful and end transaction calls. Suspending methods
 * either hand a Callable to CoroutinesRoom or run an interface default body inside
 * withTransaction.
 */
package com.dorvetor.familyphotoframe.api.database.framecollage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.database.Converters;
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrameCollageDao_Impl implements FrameCollageDao {
    // The one database that every adapter, shared statement and query here is built on or run
    // against; FrameCollageDeleteCallable reaches it through getDatabase.
    private final RoomDatabase __db;

    // Binds all eleven columns of a FrameCollage for inserting, used by both insertAll and
    // insertRowId.
    private final EntityInsertionAdapter<FrameCollage> __insertionAdapterOfFrameCollage;

    // Deletes by id only; no other field of the passed FrameCollage is read.
    private final EntityDeletionOrUpdateAdapter<FrameCollage> __deletionAdapterOfFrameCollage;

    // Rewrites every column of the row whose id matches; its handle call returns how many rows
    // changed.
    private final EntityDeletionOrUpdateAdapter<FrameCollage> __updateAdapterOfFrameCollage;

    // Pooled statement behind deleteByCategory; each acquire must be paired with a release so the
    // statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

    public FrameCollageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapters only prepare SQL and binding rules here; nothing touches the database until
        // a method uses them.
        this.__insertionAdapterOfFrameCollage = new EntityInsertionAdapter<FrameCollage>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a constraint, such as a duplicate key, be
                // skipped silently instead of raising an error.
                return "INSERT OR IGNORE INTO `frame_collage` (`id`,`name`,`parentWidth`,`parentHeight`,`imageThumbUrl`,`thumb`,`zipFileUrl`,`frameCollageCategoryId`,`isDownloaded`,`listPartImage`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FrameCollage value) {
                // The slot numbers follow the column order in the INSERT text, so changing one
                // side without the other writes values into the wrong columns.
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
                // Width and height are bound without a null check, so they always get a number and
                // are never stored as NULL.
                statement.bindLong(3, value.getParentWidth());
                statement.bindLong(4, value.getParentHeight());
                if (value.getImageThumbUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageThumbUrl());
                }
                if (value.getThumb() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumb());
                }
                if (value.getZipFileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getZipFileUrl());
                }
                if (value.getFrameCollageCategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFrameCollageCategoryId());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0; every reader here treats any nonzero value as
                // true.
                _tmp = value.isDownloaded() ? 1 : 0;
                statement.bindLong(9, _tmp);
                // The list is flattened to one string by Converters; a null result stores NULL,
                // which is later read back through toPathDataList(null).
                final String _tmp_1 = Converters.INSTANCE.fromListPartImage(value.getListPartImage());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isUpdate() ? 1 : 0;
                statement.bindLong(11, _tmp_2);
            }
        };
        this.__deletionAdapterOfFrameCollage = new EntityDeletionOrUpdateAdapter<FrameCollage>(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and id = NULL is never true in SQL, so such an entity
                // deletes no row.
                return "DELETE FROM `frame_collage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FrameCollage value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfFrameCollage = new EntityDeletionOrUpdateAdapter<FrameCollage>(__db) {
            @Override
            public String createQuery() {
                // Slot 1 and slot 12 both take value.getId(), so the key is set to itself and
                // cannot change through this update; OR ABORT cancels the statement if a
                // constraint fails.
                return "UPDATE OR ABORT `frame_collage` SET `id` = ?,`name` = ?,`parentWidth` = ?,`parentHeight` = ?,`imageThumbUrl` = ?,`thumb` = ?,`zipFileUrl` = ?,`frameCollageCategoryId` = ?,`isDownloaded` = ?,`listPartImage` = ?,`isUpdate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FrameCollage value) {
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
                statement.bindLong(3, value.getParentWidth());
                statement.bindLong(4, value.getParentHeight());
                if (value.getImageThumbUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageThumbUrl());
                }
                if (value.getThumb() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumb());
                }
                if (value.getZipFileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getZipFileUrl());
                }
                if (value.getFrameCollageCategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFrameCollageCategoryId());
                }
                final int _tmp;
                _tmp = value.isDownloaded() ? 1 : 0;
                statement.bindLong(9, _tmp);
                final String _tmp_1 = Converters.INSTANCE.fromListPartImage(value.getListPartImage());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isUpdate() ? 1 : 0;
                statement.bindLong(11, _tmp_2);
                // Slot 12 fills the WHERE clause; a null id matches no row, so the update reports
                // 0 rows changed.
                if (value.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds one argument and compares it with the category id column.
                final String _query = "DELETE FROM frame_collage WHERE frameCollageCategoryId =?";
                return _query;
            }
        };
        // Takes no argument and so clears every row in the table, whatever the category.
        this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM frame_collage";
                return _query;
            }
        };
    }

    // Accessors used by callables declared outside this class.
    public static RoomDatabase getDatabase(FrameCollageDao_Impl impl) {
        return impl.__db;
    }

    // Lets FrameCollageDeleteCallable delete through the same adapter inside its own transaction.
    public static EntityDeletionOrUpdateAdapter<FrameCollage> getDeletionAdapter(FrameCollageDao_Impl impl) {
        return impl.__deletionAdapterOfFrameCollage;
    }

    // No converter instance is supplied from outside; Converters is reached directly through its
    // INSTANCE field.
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    // Suspending lookup that needs both the id and the downloaded flag to match. For example, a
    // row stored with isDownloaded 1 is returned when downloaded is true and gives null when it is
    // false. The arguments are bound on the caller's thread, and the query runs later inside
    // CoroutinesRoom.execute.
    @Override
    public Object findByKey(final String id, final boolean downloaded,
            Continuation<? super FrameCollage> continuation) {
        final String _sql = "SELECT * FROM frame_collage WHERE id =? AND isDownloaded =?";
        // The 2 is the number of placeholders in _sql and must change whenever the SQL does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        final int _tmp;
        // The flag is turned into the same 1 or 0 the adapters store, so the comparison in SQL
        // works.
        _tmp = downloaded ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The signal lets CoroutinesRoom cancel the query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FrameCollage>() {
            @Override
            public FrameCollage call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the column order in the table does not
                    // matter; a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWidth");
                    final int _cursorIndexOfParentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHeight");
                    final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
                    final int _cursorIndexOfFrameCollageCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCollageCategoryId");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
                    final int _cursorIndexOfListPartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listPartImage");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
                    final FrameCollage _result;
                    // Only the first row is mapped, and no match gives null rather than an
                    // exception.
                    if (_cursor.moveToFirst()) {
                        _result = new FrameCollage();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final int _tmpParentWidth;
                        // getInt returns 0 for a NULL cell, so a missing width or height reads
                        // back as 0.
                        _tmpParentWidth = _cursor.getInt(_cursorIndexOfParentWidth);
                        _result.setParentWidth(_tmpParentWidth);
                        final int _tmpParentHeight;
                        _tmpParentHeight = _cursor.getInt(_cursorIndexOfParentHeight);
                        _result.setParentHeight(_tmpParentHeight);
                        final String _tmpImageThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfImageThumbUrl)) {
                            _tmpImageThumbUrl = null;
                        } else {
                            _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
                        }
                        _result.setImageThumbUrl(_tmpImageThumbUrl);
                        final String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        }
                        _result.setThumb(_tmpThumb);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _result.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpFrameCollageCategoryId;
                        if (_cursor.isNull(_cursorIndexOfFrameCollageCategoryId)) {
                            _tmpFrameCollageCategoryId = null;
                        } else {
                            _tmpFrameCollageCategoryId = _cursor.getString(_cursorIndexOfFrameCollageCategoryId);
                        }
                        _result.setFrameCollageCategoryId(_tmpFrameCollageCategoryId);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        // Any nonzero stored value counts as downloaded; for example 1 gives true
                        // and 0 gives false.
                        _tmpIsDownloaded = _tmp_1 != 0;
                        _result.setDownloaded(_tmpIsDownloaded);
                        final String _tmpListPartImage;
                        if (_cursor.isNull(_cursorIndexOfListPartImage)) {
                            _tmpListPartImage = null;
                        } else {
                            _tmpListPartImage = _cursor.getString(_cursorIndexOfListPartImage);
                        }
                        // The stored string is turned back into the list by the Converters
                        // counterpart of the write conversion.
                        _result.setListPartImage(Converters.INSTANCE.toPathDataList(_tmpListPartImage));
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
                    // The cursor and the pooled statement are both freed even when mapping throws;
                    // releasing here is fine because this Callable runs only once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public List insertAll(List list) {
        // Guards against calling this blocking method from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final List _result;
        try {
            // Returns one row id per entity, in the order given; under OR IGNORE, conflicting
            // entities are skipped instead of aborting the batch.
            _result = __insertionAdapterOfFrameCollage.insertAndReturnIdsList(list);
            // Without this mark, endTransaction rolls every insert back, so a batch that throws
            // midway keeps none of its rows.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public LiveData<List<FrameCollage>> observeByCategory(final String categoryId) {
        final String _sql = "SELECT * FROM frame_collage WHERE frameCollageCategoryId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // The table list tells the invalidation tracker which writes trigger a rerun; false means
        // the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"frame_collage"}, false, new Callable<List<FrameCollage>>() {
            @Override
            public List<FrameCollage> call() throws Exception {
                // The same bound statement is run again on every invalidation, so it is not
                // released after this query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWidth");
                    final int _cursorIndexOfParentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHeight");
                    final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
                    final int _cursorIndexOfFrameCollageCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCollageCategoryId");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
                    final int _cursorIndexOfListPartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listPartImage");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
                    // Sized from the row count; an empty category gives an empty list, never null.
                    final List<FrameCollage> _result = new ArrayList<FrameCollage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FrameCollage _item;
                        _item = new FrameCollage();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final int _tmpParentWidth;
                        _tmpParentWidth = _cursor.getInt(_cursorIndexOfParentWidth);
                        _item.setParentWidth(_tmpParentWidth);
                        final int _tmpParentHeight;
                        _tmpParentHeight = _cursor.getInt(_cursorIndexOfParentHeight);
                        _item.setParentHeight(_tmpParentHeight);
                        final String _tmpImageThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfImageThumbUrl)) {
                            _tmpImageThumbUrl = null;
                        } else {
                            _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
                        }
                        _item.setImageThumbUrl(_tmpImageThumbUrl);
                        final String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        }
                        _item.setThumb(_tmpThumb);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _item.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpFrameCollageCategoryId;
                        if (_cursor.isNull(_cursorIndexOfFrameCollageCategoryId)) {
                            _tmpFrameCollageCategoryId = null;
                        } else {
                            _tmpFrameCollageCategoryId = _cursor.getString(_cursorIndexOfFrameCollageCategoryId);
                        }
                        _item.setFrameCollageCategoryId(_tmpFrameCollageCategoryId);
                        final boolean _tmpIsDownloaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final String _tmpListPartImage;
                        if (_cursor.isNull(_cursorIndexOfListPartImage)) {
                            _tmpListPartImage = null;
                        } else {
                            _tmpListPartImage = _cursor.getString(_cursorIndexOfListPartImage);
                        }
                        // Same conversion as the single-row readers, applied to each row.
                        _item.setListPartImage(Converters.INSTANCE.toPathDataList(_tmpListPartImage));
                        final boolean _tmpIsUpdate;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_1 != 0;
                        _item.setUpdate(_tmpIsUpdate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next rerun.
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is collected, since every table
            // change reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteAndInsert(final String categoryId, final List<FrameCollage> collages,
            Continuation<? super Unit> continuation) {
        // Runs replaceInCategory inside one suspending transaction, so whatever the interface's
        // default deleteAndInsert body does commits together or rolls back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> FrameCollageDao_Impl.this.replaceInCategory(categoryId, collages, __cont), continuation);
    }

    @Override
    public void deleteByCategory(final String id) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the try, and the outer finally returns it to the pool even
        // if the delete or transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public long insertRowId(FrameCollage frameCollage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final long _result;
        try {
            _result = __insertionAdapterOfFrameCollage.insertAndReturnId(frameCollage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public Object insert(final FrameCollage collage, Continuation<? super Unit> continuation) {
        // Wraps upsert in a suspending transaction; the actual steps live in the interface's
        // default insertCollage.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> upsert(collage, __cont), continuation);
    }

    @Override
    public Object countByCategory(final String categoryId, Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM frame_collage WHERE frameCollageCategoryId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // A failed moveToFirst or a NULL cell would give a null Integer, but the COUNT
                    // result above always supplies a number.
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
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Passes this DAO as the receiver to the interface's default insertCollage; insert calls this
    // inside a transaction.
    public final Object upsert(final FrameCollage collage, Continuation<? super Unit> continuation) {
        return FrameCollageDao.DefaultImpls.insertCollage(FrameCollageDao_Impl.this, collage, continuation);
    }

    @Override
    public Object update(final FrameCollage collage, Continuation<? super Integer> continuation) {
        // true marks the work as a write transaction; the Callable still opens its own, so nothing
        // commits unless setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final Integer _result = __updateAdapterOfFrameCollage.handle(collage);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Private bridge for deleteAndInsert, so the default body runs against this DAO inside the
    // transaction opened there.
    private Object replaceInCategory(final String categoryId, final List collages, Continuation<? super Unit> continuation) {
        return FrameCollageDao.DefaultImpls.deleteAndInsert(this, categoryId, collages, continuation);
    }

    @Override
    public Object findById(final String id, Continuation<? super FrameCollage> continuation) {
        final String _sql = "SELECT * FROM frame_collage WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FrameCollage>() {
            @Override
            public FrameCollage call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWidth");
                    final int _cursorIndexOfParentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHeight");
                    final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
                    final int _cursorIndexOfFrameCollageCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCollageCategoryId");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
                    final int _cursorIndexOfListPartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listPartImage");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
                    final FrameCollage _result;
                    // Only the first matching row is mapped.
                    if (_cursor.moveToFirst()) {
                        _result = new FrameCollage();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final int _tmpParentWidth;
                        _tmpParentWidth = _cursor.getInt(_cursorIndexOfParentWidth);
                        _result.setParentWidth(_tmpParentWidth);
                        final int _tmpParentHeight;
                        _tmpParentHeight = _cursor.getInt(_cursorIndexOfParentHeight);
                        _result.setParentHeight(_tmpParentHeight);
                        final String _tmpImageThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfImageThumbUrl)) {
                            _tmpImageThumbUrl = null;
                        } else {
                            _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
                        }
                        _result.setImageThumbUrl(_tmpImageThumbUrl);
                        final String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        }
                        _result.setThumb(_tmpThumb);
                        final String _tmpZipFileUrl;
                        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                            _tmpZipFileUrl = null;
                        } else {
                            _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
                        }
                        _result.setZipFileUrl(_tmpZipFileUrl);
                        final String _tmpFrameCollageCategoryId;
                        if (_cursor.isNull(_cursorIndexOfFrameCollageCategoryId)) {
                            _tmpFrameCollageCategoryId = null;
                        } else {
                            _tmpFrameCollageCategoryId = _cursor.getString(_cursorIndexOfFrameCollageCategoryId);
                        }
                        _result.setFrameCollageCategoryId(_tmpFrameCollageCategoryId);
                        final boolean _tmpIsDownloaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp != 0;
                        _result.setDownloaded(_tmpIsDownloaded);
                        final String _tmpListPartImage;
                        if (_cursor.isNull(_cursorIndexOfListPartImage)) {
                            _tmpListPartImage = null;
                        } else {
                            _tmpListPartImage = _cursor.getString(_cursorIndexOfListPartImage);
                        }
                        _result.setListPartImage(Converters.INSTANCE.toPathDataList(_tmpListPartImage));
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
                    _cursor.close();
                    // Releasing the statement here matches the single run of this Callable.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // The work runs in FrameCollageDao.DefaultImpls.isEmpty, with this DAO passed as the
    // receiver.
    @Override
    public Object hasNoCollages(final String categoryId,
            Continuation<? super Boolean> continuation) {
        // The category is passed through unchanged, and the Boolean result reaches the caller's
        // continuation.
        return FrameCollageDao.DefaultImpls.isEmpty(FrameCollageDao_Impl.this, categoryId, continuation);
    }
}
