/*
 * Turns every row of the query it is given into a BackgroundCategory list, run against the DAO's
 * database. It uses the same column names and null rules as the readers in
 * BackgroundCategoryDao_Impl. Both fields must be set before call, and the query must return all
 * nineteen columns or the lookups throw. The statement goes back to Room's pool only in finalize,
 * so one instance can run its query any number of times until it is collected.
 */
package com.dorvetor.familyphotoframe.api.database.background;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class BackgroundCategoryListCallable implements Callable<List<BackgroundCategory>> {
    /**
     * Supplies the database through getDatabase, so it must be non-null before call.
     */
    BackgroundCategoryDao_Impl dao;
    /**
     * Pooled query to run. Its arguments must already be bound, because call only executes it.
     */
    RoomSQLiteQuery statement;

    @Override
    public List<BackgroundCategory> call() {
        // No cancellation signal is passed, so a running query cannot be cancelled from outside.
        Cursor cursor = DBUtil.query(BackgroundCategoryDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Looked up by name once per run. A missing column throws IllegalArgumentException
            // before any row is read.
            int indexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCategoryId");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int indexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int indexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoThumbnailUrl");
            int indexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "homeUrl");
            int indexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "homeThumbnailUrl");
            int indexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(cursor, "isRepresent");
            int indexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int indexOfTotalItems = CursorUtil.getColumnIndexOrThrow(cursor, "totalItems");
            int indexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "zipFileUrl");
            int indexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "zipFileAutoUrl");
            int indexOfLevelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
            int indexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(cursor, "levelVipShow");
            int indexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int indexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
            int indexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(cursor, "timeDownload");
            // Raw list presized to the row count. An empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BackgroundCategory backgroundCategory = new BackgroundCategory();
                // Nullable text is checked with isNull first, so SQL NULL stays null instead of
                // being read as text.
                backgroundCategory.setBackgroundCategoryId(cursor.isNull(indexOfBackgroundCategoryId) ? null : cursor.getString(indexOfBackgroundCategoryId));
                backgroundCategory.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                backgroundCategory.setPriority(cursor.getInt(indexOfPriority));
                backgroundCategory.setType(cursor.getInt(indexOfType));
                backgroundCategory.setThumb(cursor.isNull(indexOfThumb) ? null : cursor.getString(indexOfThumb));
                backgroundCategory.setLogoUrl(cursor.isNull(indexOfLogoUrl) ? null : cursor.getString(indexOfLogoUrl));
                backgroundCategory.setLogoThumbnailUrl(cursor.isNull(indexOfLogoThumbnailUrl) ? null : cursor.getString(indexOfLogoThumbnailUrl));
                backgroundCategory.setHomeUrl(cursor.isNull(indexOfHomeUrl) ? null : cursor.getString(indexOfHomeUrl));
                backgroundCategory.setHomeThumbnailUrl(cursor.isNull(indexOfHomeThumbnailUrl) ? null : cursor.getString(indexOfHomeThumbnailUrl));
                // Any non-zero integer reads as true: 1 gives true and 0 gives false.
                backgroundCategory.setRepresent(cursor.getInt(indexOfIsRepresent) != 0);
                backgroundCategory.setBackgroundColor(cursor.isNull(indexOfBackgroundColor) ? null : cursor.getString(indexOfBackgroundColor));
                backgroundCategory.setTotalItems(cursor.getInt(indexOfTotalItems));
                backgroundCategory.setZipFileUrl(cursor.isNull(indexOfZipFileUrl) ? null : cursor.getString(indexOfZipFileUrl));
                backgroundCategory.setZipFileAutoUrl(cursor.isNull(indexOfZipFileAutoUrl) ? null : cursor.getString(indexOfZipFileAutoUrl));
                backgroundCategory.setLevelVip(cursor.getInt(indexOfLevelVip));
                backgroundCategory.setLevelVipShow(cursor.getInt(indexOfLevelVipShow));
                backgroundCategory.setDownloaded(cursor.getInt(indexOfIsDownloaded) != 0);
                backgroundCategory.setUpdate(cursor.getInt(indexOfIsUpdate) != 0);
                backgroundCategory.setTimeDownload(cursor.getLong(indexOfTimeDownload));
                arrayList.add(backgroundCategory);
            }
            // Rows come back in cursor order, so the query's ORDER BY is kept.
            return arrayList;
        } finally {
            // The cursor is closed on every run, even when mapping throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing only when the object is collected keeps the bound statement usable across
        // repeated calls.
        this.statement.release();
    }
}
