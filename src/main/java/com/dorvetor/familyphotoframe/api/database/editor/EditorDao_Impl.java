/*
 * Reads and writes the editor table for Editor objects through Room. Insert, delete and update
 * adapters, all bound to one RoomDatabase, turn an Editor into placeholder values. The list,
 * border and background-editor fields pass through Converters to text and back. getById and
 * observeById run the same single-row SELECT: the first once as a suspend call, the second as
 * LiveData that reruns on each change to the table. update runs in a coroutine on the transaction
 * executor, and upsert wraps BaseDao's default body in a coroutine transaction.
 */
package com.dorvetor.familyphotoframe.api.database.editor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.database.Converters;
import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor;
import com.dorvetor.familyphotoframe.api.model.editor.Border;
import com.dorvetor.familyphotoframe.api.model.editor.Editor;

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
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EditorDao_Impl implements EditorDao {
  /**
   * Shared by the adapters, the queries and every transaction below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Editor> __insertionAdapterOfEditor;

  private final EntityDeletionOrUpdateAdapter<Editor> __deletionAdapterOfEditor;

  private final EntityDeletionOrUpdateAdapter<Editor> __updateAdapterOfEditor;

  public EditorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditor = new EntityInsertionAdapter<Editor>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose id already exists instead of replacing it or failing.
        return "INSERT OR IGNORE INTO `editor` (`id`,`templateList`,`border`,`backgroundEditor`,`ratio`,`stickerCategoryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Editor value) {
        bindEntity(statement, value);
      }

      public void bindEntity(SupportSQLiteStatement statement, Editor value) {
        // The int id is bound as a long at placeholder 1; the other placeholders follow the column
        // order in createQuery.
        statement.bindLong(1, value.getId());
        // Object fields are stored as text: Converters turns each into a String, and a null result
        // is bound as SQL NULL.
        final String _tmp = Converters.INSTANCE.fromTemplateList(value.getTemplateList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.fromBorder(value.getBorder());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromBackgroundEditor(value.getBackgroundEditor());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (value.getRatio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRatio());
        }
        if (value.getStickerCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStickerCategoryId());
        }
      }
    };
    this.__deletionAdapterOfEditor = new EntityDeletionOrUpdateAdapter<Editor>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed Editor do not affect which row
        // is removed.
        return "DELETE FROM `editor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Editor value) {
        bindId(statement, value);
      }

      public void bindId(SupportSQLiteStatement statement, Editor value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEditor = new EntityDeletionOrUpdateAdapter<Editor>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: as the new id at placeholder 1 and in the WHERE clause at
        // placeholder 7. Both take the same value, so the id never changes. OR ABORT throws on a
        // constraint failure.
        return "UPDATE OR ABORT `editor` SET `id` = ?,`templateList` = ?,`border` = ?,`backgroundEditor` = ?,`ratio` = ?,`stickerCategoryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Editor value) {
        bindId(statement, value);
      }

      public void bindId(SupportSQLiteStatement statement, Editor value) {
        statement.bindLong(1, value.getId());
        // Same conversions as the insert adapter, so an updated row is stored in the same text
        // form as an inserted one.
        final String _tmp = Converters.INSTANCE.fromTemplateList(value.getTemplateList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.fromBorder(value.getBorder());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromBackgroundEditor(value.getBackgroundEditor());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (value.getRatio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRatio());
        }
        if (value.getStickerCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStickerCategoryId());
        }
        // Selects the existing row to overwrite.
        statement.bindLong(7, value.getId());
      }
    };
  }

  // Accessors for the callables declared outside this class.
  public static RoomDatabase getDb(EditorDao_Impl impl) {
    return impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(EditorDao_Impl impl) {
    return impl.__deletionAdapterOfEditor;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(EditorDao_Impl impl) {
    return impl.__updateAdapterOfEditor;
  }

  /**
   * Returns an empty, immutable list; the Converters calls go through its INSTANCE directly rather
   * than through Room.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertRowId(final Editor editor) {
    // Fails when a coroutine transaction is active on this thread, so blocking and suspending
    // transactions are not mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEditor.insertAndReturnId(editor);
      // Marked successful only after the insert returns, so an exception skips this step and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final Editor editor, Continuation $completion) {
    // Whatever BaseDao's upsert does on this DAO runs inside one transaction and either commits
    // together or not at all.
    return RoomDatabaseKt.withTransaction(__db,
        innerContinuation -> EditorDao.DefaultImpls.upsert(this, editor, (Continuation) innerContinuation),
        $completion);
  }

  @Override
  public LiveData observeById(final int id) {
    final String _sql = "SELECT * FROM editor WHERE id =? LIMIT 1";
    // One bind argument, the id. The statement is reused for every rerun of the LiveData query, so
    // it is released in finalize instead of after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes the editor table: any change reruns call() and posts the row again, or posts null
    // once the row is gone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"editor"}, false, new Callable<Editor>() {
      @Override
      public Editor call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name, so a missing column throws rather than reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");
          final int _cursorIndexOfBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "border");
          final int _cursorIndexOfBackgroundEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundEditor");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final Editor _result;
          // Because of LIMIT 1 and moveToFirst, at most one row is read; when no editor has the
          // id, for example id 7 with no such row, the posted value is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List _tmpTemplateList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTemplateList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTemplateList);
            }
            // A NULL column reaches the converter as null, and what comes back then depends on
            // Converters.
            _tmpTemplateList = Converters.INSTANCE.toTemplateList(_tmp);
            final Border _tmpBorder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBorder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBorder);
            }
            _tmpBorder = Converters.INSTANCE.toBorder(_tmp_1);
            final BackgroundEditor _tmpBackgroundEditor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundEditor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundEditor);
            }
            _tmpBackgroundEditor = Converters.INSTANCE.toBackgroundEditor(_tmp_2);
            final String _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
            }
            final String _tmpStickerCategoryId;
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _tmpStickerCategoryId = null;
            } else {
              _tmpStickerCategoryId = _cursor.getString(_cursorIndexOfStickerCategoryId);
            }
            // The arguments go to the constructor in column order, so this order must match
            // Editor's constructor.
            _result = new Editor(_tmpId,_tmpTemplateList,_tmpBorder,_tmpBackgroundEditor,_tmpRatio,_tmpStickerCategoryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement stays bound for the next run.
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
  public Object getById(final int id, Continuation $completion) {
    final String _sql = "SELECT * FROM editor WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets a cancelled coroutine interrupt the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Editor>() {
      @Override
      public Editor call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");
          final int _cursorIndexOfBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "border");
          final int _cursorIndexOfBackgroundEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundEditor");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
          final Editor _result;
          // Returns null when no editor has this id.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List _tmpTemplateList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTemplateList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTemplateList);
            }
            _tmpTemplateList = Converters.INSTANCE.toTemplateList(_tmp);
            final Border _tmpBorder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBorder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBorder);
            }
            _tmpBorder = Converters.INSTANCE.toBorder(_tmp_1);
            final BackgroundEditor _tmpBackgroundEditor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBackgroundEditor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBackgroundEditor);
            }
            _tmpBackgroundEditor = Converters.INSTANCE.toBackgroundEditor(_tmp_2);
            final String _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
            }
            final String _tmpStickerCategoryId;
            if (_cursor.isNull(_cursorIndexOfStickerCategoryId)) {
              _tmpStickerCategoryId = null;
            } else {
              _tmpStickerCategoryId = _cursor.getString(_cursorIndexOfStickerCategoryId);
            }
            _result = new Editor(_tmpId,_tmpTemplateList,_tmpBorder,_tmpBackgroundEditor,_tmpRatio,_tmpStickerCategoryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, since this statement is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Editor any, Continuation $completion) {
    // The true flag dispatches to Room's transaction executor; the inner begin and end still wrap
    // the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, 0 when no row has this id.
          int _total = __updateAdapterOfEditor.handle(any);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
