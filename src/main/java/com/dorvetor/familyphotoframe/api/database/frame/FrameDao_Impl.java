/*
 * Persists Frame objects in the frame table through Room, mapping eleven fields to columns. Six
 * are strings: id, category id, thumb, temp and the two coordinate strings. Five are numbers:
 * frame number, index, width, height and VIP level. The constructor prepares an OR IGNORE insert
 * adapter, a delete adapter, an OR ABORT update adapter and a shared delete-all statement, and
 * each write wraps its adapter in a transaction so a failed write rolls back. getAllSuspend reads
 * every row on a coroutine with a cancellation signal. The nested callables reach one instance's
 * database and adapters through the static getters, and GetFrameCallable maps at most the first
 * row of its query.
 */
package com.dorvetor.familyphotoframe.api.database.frame;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvetor.familyphotoframe.api.model.frame.Frame;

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
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameDao_Impl implements FrameDao {
   private final RoomDatabase __db;
   /**
    * Uses INSERT OR IGNORE, so a frame whose frameId already exists is left as it is and not
    * overwritten.
    */
   private final EntityInsertionAdapter __insertionAdapterOfFrame;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFrame;
   /**
    * Uses UPDATE OR ABORT and finds the row by its current frameId.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfFrame;
   /**
    * A single compiled DELETE statement shared by every deleteAll call; each acquire must be
    * paired with a release.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public FrameDao_Impl(RoomDatabase database) {
      __db = database;
      __insertionAdapterOfFrame = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `frame` (`frameId`,`frameCategoryId`,`thumb`,`temp`,`numberFrame`,`numberIndex`,`dataCoordinatesStr`,`dataStickerCoordinatesStr`,`imageWidth`,`imageHeight`,`levelVip`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (Frame) entity);
         }

         // Indices follow the INSERT column list. Strings 1-4, 7 and 8 are bound as SQL NULL when
         // null, and numbers 5, 6 and 9-11 are always bound as longs.
         public void bindEntity(SupportSQLiteStatement statement, Frame frame) {
            if (frame.getFrameId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, frame.getFrameId());
            }
            if (frame.getFrameCategoryId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, frame.getFrameCategoryId());
            }
            if (frame.getThumb() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, frame.getThumb());
            }
            if (frame.getTemp() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, frame.getTemp());
            }
            statement.bindLong(5, frame.getNumberFrame());
            statement.bindLong(6, frame.getNumberIndex());
            if (frame.getDataCoordinatesStr() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, frame.getDataCoordinatesStr());
            }
            if (frame.getDataStickerCoordinatesStr() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, frame.getDataStickerCoordinatesStr());
            }
            statement.bindLong(9, frame.getImageWidth());
            statement.bindLong(10, frame.getImageHeight());
            statement.bindLong(11, frame.getLevelVip());
         }
      };
      __deletionAdapterOfFrame = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `frame` WHERE `frameId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (Frame) entity);
         }

         // Only the key is bound. A null frameId compares against NULL in the WHERE, matches
         // nothing and deletes nothing.
         public void bindEntity(SupportSQLiteStatement statement, Frame frame) {
            if (frame.getFrameId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, frame.getFrameId());
            }
         }
      };
      __updateAdapterOfFrame = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Twelve parameters: 1-11 set every column, and 12 is the WHERE key. Parameter 12 gets
            // the same frameId as parameter 1, so an update never moves a row to another id.
            return "UPDATE OR ABORT `frame` SET `frameId` = ?,`frameCategoryId` = ?,`thumb` = ?,`temp` = ?,`numberFrame` = ?,`numberIndex` = ?,`dataCoordinatesStr` = ?,`dataStickerCoordinatesStr` = ?,`imageWidth` = ?,`imageHeight` = ?,`levelVip` = ? WHERE `frameId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (Frame) entity);
         }

         public void bindEntity(SupportSQLiteStatement statement, Frame frame) {
            if (frame.getFrameId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, frame.getFrameId());
            }
            if (frame.getFrameCategoryId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, frame.getFrameCategoryId());
            }
            if (frame.getThumb() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, frame.getThumb());
            }
            if (frame.getTemp() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, frame.getTemp());
            }
            statement.bindLong(5, frame.getNumberFrame());
            statement.bindLong(6, frame.getNumberIndex());
            if (frame.getDataCoordinatesStr() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, frame.getDataCoordinatesStr());
            }
            if (frame.getDataStickerCoordinatesStr() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, frame.getDataStickerCoordinatesStr());
            }
            statement.bindLong(9, frame.getImageWidth());
            statement.bindLong(10, frame.getImageHeight());
            statement.bindLong(11, frame.getLevelVip());
            // A null frameId makes the WHERE match no row, so handle reports 0 updated rows.
            if (frame.getFrameId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, frame.getFrameId());
            }
         }
      };
      __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every frame row is removed; category rows are not touched here.
            return "DELETE FROM frame";
         }
      };
   }

   public static RoomDatabase getDb(FrameDao_Impl impl) {
      return impl.__db;
   }

   public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FrameDao_Impl impl) {
      return impl.__deletionAdapterOfFrame;
   }

   public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FrameDao_Impl impl) {
      return impl.__updateAdapterOfFrame;
   }

   /**
    * Reports no type converters, because every field maps to a String or a number.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void deleteAll() {
      // Guards against this blocking call running from a coroutine context tied to a suspending
      // Room transaction.
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired outside the try, so the outer finally can always return it to
      // the shared pool.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back, so an exception from
            // executeUpdateDelete leaves the table unchanged.
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public long insertRowId(Frame frame) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // Returns the new row id, or -1 when OR IGNORE skipped an existing frameId.
         id = this.__insertionAdapterOfFrame.insertAndReturnId(frame);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public Object update(Frame any, Continuation continuation) {
      // The true flag runs the callable in a transaction context. No cancellation signal is
      // passed.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            FrameDao_Impl.getDb(FrameDao_Impl.this).beginTransaction();

            try {
               // handle returns the number of rows changed: 1 for a stored frameId, 0 otherwise.
               int updated = FrameDao_Impl.getUpdateAdapter(FrameDao_Impl.this).handle(any);
               FrameDao_Impl.getDb(FrameDao_Impl.this).setTransactionSuccessful();
               return updated;
            } finally {
               FrameDao_Impl.getDb(FrameDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object getAllSuspend(Continuation continuation) {
      // SELECT * has no ORDER BY, so the list follows whatever row order SQLite returns.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame", 0);
      // Lets a cancelled coroutine abort the running query.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<Frame>>() {
         @Override
         public List<Frame> call() {
            RoomDatabase database = FrameDao_Impl.getDb(FrameDao_Impl.this);
            RoomSQLiteQuery query = _statement;
            String frameId = null;
            Cursor cursor = DBUtil.query(database, query, false, null);
            List<Frame> list;
            try {
               // Indexes are looked up by column name, and any missing column throws before any
               // row is read.
               int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(cursor, "frameId");
               int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "frameCategoryId");
               int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
               int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
               int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(cursor, "numberFrame");
               int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberIndex");
               int _cursorIndexOfDataCoordinatesStr = CursorUtil.getColumnIndexOrThrow(cursor, "dataCoordinatesStr");
               int _cursorIndexOfDataStickerCoordinatesStr = CursorUtil.getColumnIndexOrThrow(cursor, "dataStickerCoordinatesStr");
               int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
               int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
               int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
               // Presized to the row count; an empty table gives an empty list.
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  Frame frame = new Frame();
                  // frameId keeps its previous value only when the column is NULL, which is why it
                  // is reset at the end of each row.
                  if (!cursor.isNull(_cursorIndexOfFrameId)) {
                     frameId = cursor.getString(_cursorIndexOfFrameId);
                  }
                  frame.setFrameId(frameId);
                  frame.setFrameCategoryId(cursor.isNull(_cursorIndexOfFrameCategoryId) ? null : cursor.getString(_cursorIndexOfFrameCategoryId));
                  frame.setThumb(cursor.isNull(_cursorIndexOfThumb) ? null : cursor.getString(_cursorIndexOfThumb));
                  frame.setTemp(cursor.isNull(_cursorIndexOfTemp) ? null : cursor.getString(_cursorIndexOfTemp));
                  // Numeric columns are read with getInt and have no null check, unlike the string
                  // columns.
                  frame.setNumberFrame(cursor.getInt(_cursorIndexOfNumberFrame));
                  frame.setNumberIndex(cursor.getInt(_cursorIndexOfNumberIndex));
                  frame.setDataCoordinatesStr(cursor.isNull(_cursorIndexOfDataCoordinatesStr) ? null : cursor.getString(_cursorIndexOfDataCoordinatesStr));
                  frame.setDataStickerCoordinatesStr(cursor.isNull(_cursorIndexOfDataStickerCoordinatesStr) ? null : cursor.getString(_cursorIndexOfDataStickerCoordinatesStr));
                  frame.setImageWidth(cursor.getInt(_cursorIndexOfImageWidth));
                  frame.setImageHeight(cursor.getInt(_cursorIndexOfImageHeight));
                  frame.setLevelVip(cursor.getInt(_cursorIndexOfLevelVip));
                  list.add(frame);
                  // Resetting here keeps a later row with a NULL frameId from inheriting this
                  // row's id. For example, rows "a" then NULL give "a" then null, not "a" twice.
                  frameId = null;
               }
            } finally {
               cursor.close();
               // The query serves one call, so it is released together with the cursor even when
               // mapping throws.
               _statement.release();
            }
            return list;
         }
      }, continuation);
   }

   /**
    * Deletes val$any by its frameId inside a transaction and returns Unit. It reaches the database
    * and the deletion adapter of this$0 through the static getters.
    */
   static class DeleteFrameCallable implements Callable<Unit> {
      FrameDao_Impl this$0;
      Frame val$any;

      @Override
      public Unit call() {
         FrameDao_Impl.getDb(this$0).beginTransaction();
         try {
            // The deleted-row count is discarded, so an absent frame is not treated as an error.
            FrameDao_Impl.getDeletionAdapter(this$0).handle(val$any);
            FrameDao_Impl.getDb(this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            FrameDao_Impl.getDb(this$0).endTransaction();
         }
      }
   }

   /**
    * Runs the query held in val$_statement and maps only its first row to a Frame. It returns null
    * when the query yields no rows.
    */
   static class GetFrameCallable implements Callable<Frame> {
      FrameDao_Impl this$0;
      RoomSQLiteQuery val$_statement;

      @Override
      public Frame call() {
         RoomDatabase database = FrameDao_Impl.getDb(this$0);
         RoomSQLiteQuery query = val$_statement;
         // Stays null unless moveToFirst finds a row, and that null becomes the callable's result.
         Frame var16 = null;
         Cursor _cursor = DBUtil.query(database, query, false, null);

         try {
            int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCategoryId");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
            int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
            int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
            int _cursorIndexOfDataCoordinatesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinatesStr");
            int _cursorIndexOfDataStickerCoordinatesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinatesStr");
            int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
            // Only the first row is read; any further rows the query returns are ignored.
            if (_cursor.moveToFirst()) {
               var16 = new Frame();
               // Reused for each string column. Every assignment sets it either to null or to the
               // column's value, so no value leaks from one column to the next.
               String var18;
               if (_cursor.isNull(_cursorIndexOfFrameId)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfFrameId);
               }

               var16.setFrameId(var18);
               if (_cursor.isNull(_cursorIndexOfFrameCategoryId)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfFrameCategoryId);
               }

               var16.setFrameCategoryId(var18);
               if (_cursor.isNull(_cursorIndexOfThumb)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfThumb);
               }

               var16.setThumb(var18);
               if (_cursor.isNull(_cursorIndexOfTemp)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfTemp);
               }

               var16.setTemp(var18);
               // Numeric columns are read directly with getInt and have no null check.
               int var19 = _cursor.getInt(_cursorIndexOfNumberFrame);
               var16.setNumberFrame(var19);
               var19 = _cursor.getInt(_cursorIndexOfNumberIndex);
               var16.setNumberIndex(var19);
               if (_cursor.isNull(_cursorIndexOfDataCoordinatesStr)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfDataCoordinatesStr);
               }

               var16.setDataCoordinatesStr(var18);
               if (_cursor.isNull(_cursorIndexOfDataStickerCoordinatesStr)) {
                  var18 = null;
               } else {
                  var18 = _cursor.getString(_cursorIndexOfDataStickerCoordinatesStr);
               }

               var16.setDataStickerCoordinatesStr(var18);
               var19 = _cursor.getInt(_cursorIndexOfImageWidth);
               var16.setImageWidth(var19);
               var19 = _cursor.getInt(_cursorIndexOfImageHeight);
               var16.setImageHeight(var19);
               var19 = _cursor.getInt(_cursorIndexOfLevelVip);
               var16.setLevelVip(var19);
            }
         } finally {
            _cursor.close();
            // Releasing here ties the statement's lifetime to one call, so the same
            // GetFrameCallable cannot be run twice.
            val$_statement.release();
         }

         return var16;
      }
   }
}
