/*
 * Implements StickerDao over the item_sticker table with Room, binding ItemSticker fields as SQL
 * parameters and turning cursor rows back into ItemSticker objects. The constructor builds an
 * insert, a delete and an update adapter plus a shared delete-by-category statement, all on one
 * RoomDatabase, which DeleteStickerCallable reaches through the static accessors. The blocking
 * writes each open their own transaction on the caller's thread, while update and
 * getCountByCategory run through CoroutinesRoom.execute and resume the given Continuation.
 * observeStickers returns LiveData that re-reads the whole table after every change to
 * item_sticker. replaceStickers and hasNoStickers defer to the interface's default bodies, the
 * former wrapped in one transaction.
 */
package com.dorvetor.familyphotoframe.api.database.sticker;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabaseKt;
import kotlin.Unit;

public final class StickerDao_Impl implements StickerDao {
    /**
     * Every adapter, shared statement and query in this class runs against this one database, so
     * their transactions nest and commit together.
     */
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped without an
     * exception; Android's SQLite reports the row ID of such a skipped row as -1.
     */
    private final EntityInsertionAdapter<ItemSticker> __insertionAdapterOfItemSticker;
    private final EntityDeletionOrUpdateAdapter<ItemSticker> __deletionAdapterOfItemSticker;
    private final EntityDeletionOrUpdateAdapter<ItemSticker> __updateAdapterOfItemSticker;
    /**
     * Holds one compiled delete-by-category statement; each clearByCategory call acquires it,
     * binds the category and must release it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Binds the seven columns in the same order as the column list in createQuery, with 1-based
     * parameter indexes.
     */
    class ItemStickerInsertionAdapter extends EntityInsertionAdapter<ItemSticker> {
        ItemStickerInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR IGNORE INTO `item_sticker` (`stickerId`,`stickerCategoryId`,`temp`,`thumb`,`imageUrl`,`imageThumbnailUrl`,`isAsset`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, ItemSticker itemSticker) {
            // Each nullable string is bound with bindNull because bindString expects a non-null
            // value, so a missing field is stored as SQL NULL.
            if (itemSticker.getStickerId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, itemSticker.getStickerId());
            }
            if (itemSticker.getStickerCategoryId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, itemSticker.getStickerCategoryId());
            }
            if (itemSticker.getTemp() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, itemSticker.getTemp());
            }
            if (itemSticker.getThumb() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, itemSticker.getThumb());
            }
            if (itemSticker.getImageUrl() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, itemSticker.getImageUrl());
            }
            if (itemSticker.getImageThumbnailUrl() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, itemSticker.getImageThumbnailUrl());
            }
            // The boolean is stored as 1 or 0, and the readers treat any non-zero value as true.
            statement.bindLong(7, itemSticker.isAsset() ? 1L : 0L);
        }
    }

    class ItemStickerDeletionAdapter extends EntityDeletionOrUpdateAdapter<ItemSticker> {
        ItemStickerDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Only stickerId is bound, so the other fields of the passed sticker have no effect. A
            // null stickerId matches no row, because "= NULL" is never true in SQL.
            return "DELETE FROM `item_sticker` WHERE `stickerId` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, ItemSticker itemSticker) {
            if (itemSticker.getStickerId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, itemSticker.getStickerId());
            }
        }
    }

    class ItemStickerUpdateAdapter extends EntityDeletionOrUpdateAdapter<ItemSticker> {
        ItemStickerUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Parameters 1 to 7 set every column and parameter 8 picks the row. Both take the
            // sticker's current stickerId, so this adapter cannot change a key. It rewrites the
            // row that already has that key, and affects no row if none matches.
            return "UPDATE OR ABORT `item_sticker` SET `stickerId` = ?,`stickerCategoryId` = ?,`temp` = ?,`thumb` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`isAsset` = ? WHERE `stickerId` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, ItemSticker itemSticker) {
            if (itemSticker.getStickerId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, itemSticker.getStickerId());
            }
            if (itemSticker.getStickerCategoryId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, itemSticker.getStickerCategoryId());
            }
            if (itemSticker.getTemp() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, itemSticker.getTemp());
            }
            if (itemSticker.getThumb() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, itemSticker.getThumb());
            }
            if (itemSticker.getImageUrl() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, itemSticker.getImageUrl());
            }
            if (itemSticker.getImageThumbnailUrl() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, itemSticker.getImageThumbnailUrl());
            }
            statement.bindLong(7, itemSticker.isAsset() ? 1L : 0L);
            // For example, a sticker with stickerId "a" binds "a" at index 1 and again at index 8,
            // giving SET stickerId = 'a' ... WHERE stickerId = 'a'.
            if (itemSticker.getStickerId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, itemSticker.getStickerId());
            }
        }
    }

    class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Deletes every sticker in one category. As with the other "=?" filters, binding null
            // deletes nothing.
            return "DELETE FROM item_sticker WHERE stickerCategoryId =?";
        }
    }

    /**
     * Backs the LiveData from observeStickers. The same query object is run again on each
     * invalidation, so it is released in finalize rather than after each call.
     */
    class ObserveStickersCallable implements Callable<List<ItemSticker>> {
        final RoomSQLiteQuery _statement;

        ObserveStickersCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this._statement = roomSQLiteQuery;
        }

        @Override
        public List<ItemSticker> call() throws Exception {
            // The cursor is closed in finally on every path, but the query is kept for the next
            // re-run.
            Cursor cursorQuery = DBUtil.query(StickerDao_Impl.this.__db, this._statement, false, null);
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter;
                // getColumnIndexOrThrow throws if a column is absent.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stickerId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stickerCategoryId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "temp");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumb");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageUrl");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageThumbnailUrl");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isAsset");
                // The list is sized to the row count, so an empty table yields an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    // Each string column is read as null when the cell is SQL NULL, and isAsset
                    // becomes true for any non-zero integer.
                    arrayList.add(new ItemSticker(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7) != 0));
                }
                return arrayList;
            } finally {
                cursorQuery.close();
            }
        }

        @Override
        public void finalize() {
            this._statement.release();
        }
    }

    /**
     * Every adapter and the shared statement are built once here on the given database and reused
     * by all later calls.
     */
    public StickerDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfItemSticker = new ItemStickerInsertionAdapter(roomDatabase);
        this.__deletionAdapterOfItemSticker = new ItemStickerDeletionAdapter(roomDatabase);
        this.__updateAdapterOfItemSticker = new ItemStickerUpdateAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(roomDatabase);
    }

    // Accessors used by callables declared outside this class.
    public static RoomDatabase getDb(StickerDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Returns the adapter that deletes by stickerId; its handle method returns the number of rows
     * removed.
     */
    public static EntityDeletionOrUpdateAdapter<ItemSticker> getDeletionAdapter(StickerDao_Impl impl) {
        return impl.__deletionAdapterOfItemSticker;
    }

    /**
     * Returns the adapter that rewrites every column of the row with the same stickerId.
     */
    public static EntityDeletionOrUpdateAdapter<ItemSticker> getUpdateAdapter(StickerDao_Impl impl) {
        return impl.__updateAdapterOfItemSticker;
    }

    /**
     * The entity has only string and boolean columns, so this DAO needs no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object runReplaceStickers(final String str, final List list, Continuation continuation) {
        // Passing this makes the default body's DAO calls go through this class. The continuation
        // it receives comes from withTransaction, so those calls share its transaction.
        return StickerDao.DefaultImpls.replaceStickers(this, str, list, continuation);
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public List<Long> insertAll(List<ItemSticker> list) {
        // Room throws here if this blocking call would run inside a suspending transaction's
        // coroutine context, so it is meant for non-coroutine callers.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row ID per input sticker, in list order; stickers skipped by OR IGNORE
            // give -1. An empty input list gives an empty result.
            List<Long> listInsertAndReturnIdsList = this.__insertionAdapterOfItemSticker.insertAndReturnIdsList(list);
            // Marking success before endTransaction commits the inserts. An exception skips this
            // line, and endTransaction then rolls back every insert in the batch.
            this.__db.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public Object update(final ItemSticker itemSticker, Continuation<? super Integer> continuation) {
        // The true flag makes Room run the callable as a transactional operation off the caller's
        // thread. The callable still opens its own transaction, which nests inside Room's.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                StickerDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, so 0 means no row had this
                    // stickerId.
                    int iHandle = StickerDao_Impl.this.__updateAdapterOfItemSticker.handle(itemSticker) + 0;
                    StickerDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(iHandle);
                } finally {
                    StickerDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public List<ItemSticker> getStickersByCategory(String str) {
        // Takes a pooled query with one argument slot; the finally block returns it to the pool
        // after the cursor is closed.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM item_sticker WHERE stickerCategoryId =?", 1);
        // A null category is bound as NULL, which "=?" never matches, so the result is an empty
        // list.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stickerId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stickerCategoryId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "temp");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumb");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageThumbnailUrl");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isAsset");
            // Sized to the cursor's row count, so a category with no stickers returns an empty
            // list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new ItemSticker(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7) != 0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            // Released only after the cursor is closed; the pooled query must not be used again
            // after this.
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public long insertRowId(ItemSticker itemSticker) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row's ID, or -1 when OR IGNORE skipped the row.
            long jInsertAndReturnId = this.__insertionAdapterOfItemSticker.insertAndReturnId(itemSticker);
            this.__db.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public LiveData<List<ItemSticker>> observeStickers() {
        // The LiveData watches item_sticker and runs ObserveStickersCallable again whenever that
        // table changes while it has active observers. The false flag means each re-read runs
        // outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"item_sticker"}, false, new ObserveStickersCallable(RoomSQLiteQuery.acquire("SELECT * FROM item_sticker", 0)));
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public Object replaceStickers(final String str, final List<ItemSticker> list, Continuation<? super Unit> continuation) {
        // withTransaction makes every DAO call in the default replaceStickers body share one
        // transaction, so a failure part way rolls back the whole replacement.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> runReplaceStickers(str, list, (Continuation) transactionContinuation), continuation);
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public Object getCountByCategory(String str, Continuation<? super Integer> continuation) {
        // The query is acquired and bound before execute. The callable releases it, so each
        // returned operation may run only once.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM item_sticker WHERE stickerCategoryId =?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // The cancellation signal lets cancelling the coroutine abort the running query. The false
        // flag runs it without a transaction.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursorQuery = DBUtil.query(StickerDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // COUNT(*) always returns one row, so the result is the count, and 0 when no
                    // sticker matches. Null is returned only if no first row exists or the value
                    // is NULL.
                    return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Integer.valueOf(cursorQuery.getInt(0)) : null;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public void clearByCategory(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement must be released even if the delete fails, hence the outer try
        // whose finally releases it.
        SupportSQLiteStatement supportStatementAcquire = this.__preparedStmtOfDeleteAll.acquire();
        if (str == null) {
            supportStatementAcquire.bindNull(1);
        } else {
            supportStatementAcquire.bindString(1, str);
        }
        try {
            // The transaction begins inside the outer try, so a failure in beginTransaction still
            // releases the statement.
            this.__db.beginTransaction();
            try {
                // The deleted-row count returned here is discarded, and the method returns
                // nothing.
                supportStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(supportStatementAcquire);
        }
    }

    @Override // com.dorvetor.familyphotoframe.api.database.sticker.StickerDao
    public Object hasNoStickers(String categoryId, Continuation<? super Boolean> continuation) {
        // Passes this to the interface's default body, so any query it makes goes through this
        // class's methods.
        return StickerDao.DefaultImpls.hasNoStickers(this, categoryId, continuation);
    }
}
