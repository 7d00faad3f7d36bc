package com.dorvetor.familyphotoframe.api.database.frame;

import android.database.Cursor;

import com.dorvetor.familyphotoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads at most one Frame from the statement the caller bound. Only the first row is used and any
 * further rows are ignored.
 */
class FrameDao_Impl$7 implements Callable<Frame> {
   FrameDao_Impl this$0;
   RoomSQLiteQuery val$_statement;

   @Override
   public Frame call() {
      RoomDatabase database = FrameDao_Impl.getDb(this$0);
      RoomSQLiteQuery query = val$_statement;
      // Stays null when the query returns no rows, and that null is the result.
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
         if (_cursor.moveToFirst()) {
            var16 = new Frame();
            // One variable is reused for every nullable string column. Each branch assigns it, so
            // no value carries over from one column to the next.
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
         // The statement is released after this one call, so this callable must not be run again.
         val$_statement.release();
      }

      return var16;
   }
}
