/*
 * Builds the list of every Background row from a query, as a Callable that can be run again
 * whenever the data must be reloaded. It reaches the database through BackgroundDao_Impl.getDb.
 * dao and statement must be set before call(). The statement must return the five background
 * columns by name, because each index is looked up with getColumnIndexOrThrow and a missing column
 * throws.
 */
package com.dorvetor.familyphotoframe.api.database.background;

import android.database.Cursor;

import com.dorvetor.familyphotoframe.api.model.background.Background;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GetAllBackgroundsCallable implements Callable<List<Background>> {BackgroundDao_Impl dao;RoomSQLiteQuery statement;
@Override
		public List<Background> call() {
			// No cancellation signal is passed, so once started the query cannot be interrupted
			// from outside.
			final Cursor _cursor = DBUtil.query(BackgroundDao_Impl.getDb(dao), statement, false, null);
			try {
				final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
				final int _cursorIndexOfBackgroundCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryId");
				final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
				final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
				final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
				// Holds one Background per row, in cursor order; a query with no rows gives an
				// empty list, not null.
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
					// isActive is stored as an integer; any nonzero value maps to true and 0 maps
					// to false.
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
				// Only the cursor is closed here; the statement stays bound for later runs and is
				// released in finalize.
				_cursor.close();
			}
		}

		@Override
		protected void finalize() {
			statement.release();
		}
}
