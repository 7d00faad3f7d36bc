/*
 * Stores FrameCategory objects in the frame_category table through Room, mapping each object's id,
 * name, priority and language to four columns. The constructor builds one insert adapter, one
 * delete adapter and one update adapter, plus a shared DELETE-all statement. Each write wraps its
 * adapter call in begin, setTransactionSuccessful and endTransaction, so a write that throws is
 * rolled back. Reads come three ways: blocking getAll, LiveData from observeAll that re-queries
 * when the table changes, and coroutine-based count. mergeAll and isEmpty hand their work to the
 * interface's default implementations, and mergeAll runs inside a Room transaction.
 */
package com.dorvetor.familyphotoframe.api.database.frame;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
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

public final class FrameCategoryDao_Impl implements FrameCategoryDao {
   private final RoomDatabase __db;
   /**
    * Uses INSERT OR IGNORE, so a row whose frameCategoryId already exists is skipped instead of
    * replaced or raising an error.
    */
   private final EntityInsertionAdapter __insertionAdapterOfFrameCategory;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFrameCategory;
   /**
    * Uses UPDATE OR ABORT and finds the row by its current frameCategoryId.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfFrameCategory;
   /**
    * A single compiled DELETE statement reused by every deleteAll call; each acquire must be
    * matched by a release.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public FrameCategoryDao_Impl(RoomDatabase database) {
      __db = database;
      __insertionAdapterOfFrameCategory = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `frame_category` (`frameCategoryId`,`name`,`priority`,`language`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (FrameCategory) entity);
         }

         // Binds in the same column order as the INSERT text: 1 id, 2 name, 3 priority, 4
         // language. Null strings are bound as SQL NULL explicitly.
         public void bindEntity(SupportSQLiteStatement statement, FrameCategory category) {
            if (category.getFrameCategoryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, category.getFrameCategoryId());
            }
            if (category.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, category.getName());
            }
            // Priority has no null branch and is always bound as a long.
            statement.bindLong(3, category.getPriority());
            if (category.getLanguage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, category.getLanguage());
            }
         }
      };
      __deletionAdapterOfFrameCategory = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `frame_category` WHERE `frameCategoryId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (FrameCategory) entity);
         }

         // Only the key is bound. A null id makes the WHERE compare against NULL, which matches no
         // row in SQL, so nothing is deleted.
         public void bindEntity(SupportSQLiteStatement statement, FrameCategory category) {
            if (category.getFrameCategoryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, category.getFrameCategoryId());
            }
         }
      };
      __updateAdapterOfFrameCategory = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Parameter 5 is the WHERE key and takes the same id as parameter 1, so the row is
            // located by its own id and the id column is rewritten with the value it already has.
            // OR ABORT rolls back this statement and throws on a constraint violation.
            return "UPDATE OR ABORT `frame_category` SET `frameCategoryId` = ?,`name` = ?,`priority` = ?,`language` = ? WHERE `frameCategoryId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (FrameCategory) entity);
         }

         public void bindEntity(SupportSQLiteStatement statement, FrameCategory category) {
            if (category.getFrameCategoryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, category.getFrameCategoryId());
            }
            if (category.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, category.getName());
            }
            statement.bindLong(3, category.getPriority());
            if (category.getLanguage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, category.getLanguage());
            }
            // If the id is null, the WHERE never matches and the update changes 0 rows.
            if (category.getFrameCategoryId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, category.getFrameCategoryId());
            }
         }
      };
      __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every category row is removed.
            return "DELETE FROM frame_category";
         }
      };
   }

   /**
    * Static bridge that takes the instance explicitly; mergeAll's lambda calls it with the
    * transaction's continuation.
    */
   public static Object lambda$mergeAll$0(FrameCategoryDao_Impl impl, List list, Continuation continuation) {
      return impl.mergeAllDefault(list, continuation);
   }

   /**
    * These accessors let the callables, such as DeleteCategoryCallable, reach private state of
    * this instance.
    */
   public static RoomDatabase getDb(FrameCategoryDao_Impl impl) {
      return impl.__db;
   }

   public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FrameCategoryDao_Impl impl) {
      return impl.__deletionAdapterOfFrameCategory;
   }

   public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FrameCategoryDao_Impl impl) {
      return impl.__updateAdapterOfFrameCategory;
   }

   /**
    * Reports no type converters, because every column maps to a String or a number.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   // Runs the interface's default merge implementation.
   private Object mergeAllDefault(List list, Continuation continuation) {
      return FrameCategoryDao.DefaultImpls.mergeAll(this, list, continuation);
   }

   @Override
   public LiveData observeAll() {
      // The query is acquired once and reused for every re-run of the LiveData. For that reason it
      // is released only when the callable is finalized, not after each call.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_category ORDER BY priority ASC", 0);
      // The table list tells the invalidation tracker to re-run the callable whenever
      // frame_category changes. The false flag means the query does not run inside a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"frame_category"}, false, new Callable<List<FrameCategory>>() {
         @Override
         public List<FrameCategory> call() {
            Cursor cursor = DBUtil.query(FrameCategoryDao_Impl.getDb(FrameCategoryDao_Impl.this), _statement, false, null);
            List<FrameCategory> list;
            try {
               // Columns are looked up by name because SELECT * leaves their order to the table
               // schema. A missing column throws here instead of producing wrong values.
               int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "frameCategoryId");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
               // The list is presized to the row count; an empty table yields an empty list, never
               // null.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  FrameCategory category = new FrameCategory();
                  category.setFrameCategoryId(cursor.isNull(_cursorIndexOfFrameCategoryId) ? null : cursor.getString(_cursorIndexOfFrameCategoryId));
                  category.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
                  category.setPriority(cursor.getInt(_cursorIndexOfPriority));
                  category.setLanguage(cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage));
                  list.add(category);
               }
            } finally {
               // Only the cursor is closed here. The statement stays alive so the next
               // invalidation can run it again.
               cursor.close();
            }
            return list;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public List insertAll(List list) {
      // Guards against a blocking call from a coroutine context tied to a suspending Room
      // transaction.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      List ids;
      try {
         // Returns one row id per input element, in input order. A row skipped by OR IGNORE gets
         // -1.
         ids = __insertionAdapterOfFrameCategory.insertAndReturnIdsList(list);
         // Reached only if every insert succeeded. Example: with three categories where the second
         // insert throws, endTransaction rolls back and none of the three are stored.
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
      return ids;
   }

   @Override
   public void deleteAll() {
      __db.assertNotSuspendingTransaction();
      // The statement is acquired before the try, and the outer finally releases it even if the
      // transaction fails.
      SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
         __db.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
         } finally {
            __db.endTransaction();
         }
      } finally {
         // Releasing the statement after the transaction ends lets the next deleteAll reuse it.
         __preparedStmtOfDeleteAll.release(_stmt);
      }
   }

   @Override
   public Object isEmpty(Continuation continuation) {
      return FrameCategoryDao.DefaultImpls.isEmpty(this, continuation);
   }

   @Override
   public Object count(Continuation continuation) {
      // This query serves a single call, so the callable releases it after reading.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM frame_category", 0);
      // The cancellation signal lets a cancelled coroutine abort the running query.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, signal, new Callable<Integer>() {
         @Override
         public Integer call() {
            RoomDatabase database = FrameCategoryDao_Impl.getDb(FrameCategoryDao_Impl.this);
            RoomSQLiteQuery query = _statement;
            Integer result = null;
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // COUNT(*) always yields one row, so null comes back only if that row is missing or
               // NULL. An empty table returns 0, not null.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
            } finally {
               cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object mergeAll(List list, Continuation continuation) {
      // withTransaction runs the default merge as one transaction, so all its reads and writes
      // commit together or not at all. The lambda receives the transaction's continuation and
      // forwards it to the default implementation.
      return RoomDatabaseKt.withTransaction(__db, transactionContinuation -> lambda$mergeAll$0(this, list, (Continuation) transactionContinuation), continuation);
   }

   @Override
   public long insertRowId(FrameCategory category) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      long id;
      try {
         // Returns the new row id, or -1 when OR IGNORE skipped an existing id.
         id = __insertionAdapterOfFrameCategory.insertAndReturnId(category);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
      return id;
   }

   @Override
   public Object update(FrameCategory any, Continuation continuation) {
      // The true flag runs the callable in a transaction context. No cancellation signal is passed
      // here, unlike in count.
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            FrameCategoryDao_Impl.getDb(FrameCategoryDao_Impl.this).beginTransaction();
            try {
               // handle returns the number of rows changed, which is 0 when no row has that id.
               int updated = FrameCategoryDao_Impl.getUpdateAdapter(FrameCategoryDao_Impl.this).handle(any);
               FrameCategoryDao_Impl.getDb(FrameCategoryDao_Impl.this).setTransactionSuccessful();
               return updated;
            } finally {
               FrameCategoryDao_Impl.getDb(FrameCategoryDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public List getAll() {
      // This is the blocking counterpart of observeAll. Its query serves one call and is released
      // in the finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM frame_category ORDER BY priority ASC", 0);
      __db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(__db, query, false, null);
      List<FrameCategory> list;
      try {
         int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "frameCategoryId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
         int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            FrameCategory category = new FrameCategory();
            category.setFrameCategoryId(cursor.isNull(_cursorIndexOfFrameCategoryId) ? null : cursor.getString(_cursorIndexOfFrameCategoryId));
            category.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
            category.setPriority(cursor.getInt(_cursorIndexOfPriority));
            category.setLanguage(cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage));
            list.add(category);
         }
      } finally {
         cursor.close();
         query.release();
      }
      return list;
   }

   /**
    * Deletes val$any by its key inside a transaction and returns Unit. It reaches the database and
    * the deletion adapter of this$0 through the static getters.
    */
   static class DeleteCategoryCallable implements Callable<Unit> {
      FrameCategoryDao_Impl this$0;
      FrameCategory val$any;

      @Override
      public Unit call() {
         FrameCategoryDao_Impl.getDb(this$0).beginTransaction();
         try {
            // The changed-row count is discarded, so deleting an id that is not stored is not an
            // error.
            FrameCategoryDao_Impl.getDeletionAdapter(this$0).handle(val$any);
            FrameCategoryDao_Impl.getDb(this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            FrameCategoryDao_Impl.getDb(this$0).endTransaction();
         }
      }
   }
}
