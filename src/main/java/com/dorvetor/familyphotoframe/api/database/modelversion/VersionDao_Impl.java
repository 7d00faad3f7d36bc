/*
 * Implements VersionDao on top of Room. Three statement adapters, built once in the constructor,
 * turn a Version into insert, delete and update statements over the 27 columns of the version
 * table, and getVersion maps a query row back into a Version. insertRowId blocks the caller, while
 * update and getVersion hand Callables to CoroutinesRoom.execute together with the caller's
 * Continuation. insertRowId and update wrap their adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction on the shared RoomDatabase. Static accessors expose
 * that database and the delete and update adapters to other classes in the package, such as
 * VersionDeleteCallable.
 */
package com.dorvetor.familyphotoframe.api.database.modelversion;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvetor.familyphotoframe.api.model.modelversion.Version;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Holds no state besides the database and three adapters, each created once and reused for every
 * call on this instance.
 */
public final class VersionDao_Impl implements VersionDao {
    /**
     * Shared by every method and by the static accessors; every transaction opened here begins and
     * ends on this object.
     */
    private final RoomDatabase __db;
    /**
     * Private and used only by insertRowId within this class; its statement is INSERT OR IGNORE.
     */
    private final EntityInsertionAdapter __insertionAdapterOfVersion;
    /**
     * Nothing in this class calls it directly; other classes reach it through getDeletionAdapter.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVersion;
    /**
     * Called by update and also handed out through getUpdateAdapter.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfVersion;

    /**
     * All three adapters are built against the same database passed here, so every statement they
     * prepare runs on the database this DAO opens transactions on.
     */
    public VersionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds 27 values, positions 1 to 27, in the same order as the column list in createQuery.
        // Adding a column means changing this SQL, this bind, the update adapter and the cursor
        // reads in getVersion together.
        this.__insertionAdapterOfVersion = new EntityInsertionAdapter(__db) {
            // SQL run by this adapter
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a constraint, such as an id already stored, is
                // skipped without an exception and the stored row keeps its old values.
                return "INSERT OR IGNORE INTO `version` (`id`,`photo`,`photoLast`,`photoCategory`,`photoCategoryLast`,`photoCategoryLanguage`,`photoSticker`,`photoStickerLast`,`photoStickerCategory`,`photoStickerCategoryLast`,`font`,`fontLast`,`sticker`,`stickerLast`,`stickerCategory`,`stickerCategoryLast`,`stickerCategoryLanguage`,`background`,`backgroundLast`,`backgroundCategory`,`backgroundCategoryLast`,`backgroundCategoryLanguage`,`presetText`,`presetTextLast`,`presetTextCategory`,`presetTextCategoryLast`,`presetTextCategoryLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the entity to the statement
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                // The cast throws ClassCastException if the adapter is handed anything other than
                // a Version.
                bind(statement, (Version) value);
            }

            public void bind(final SupportSQLiteStatement statement,
                    final Version value) {
                // The id is bound with no null check. Every later field is checked, and the bindString
                // branch only ever receives a non-null String.
                statement.bindLong(1, value.getId());
                // Positions 2 to 27 repeat one pattern: a null getter result takes the bindNull branch
                // for that position instead of bindString.
                if (value.getPhoto() == null) {
                    // The NULL stored here is what getVersion later reads back as a Java null
                    // through its isNull check.
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPhoto());
                }
                if (value.getPhotoLast() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhotoLast());
                }
                if (value.getPhotoCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoCategory());
                }
                if (value.getPhotoCategoryLast() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhotoCategoryLast());
                }
                if (value.getPhotoCategoryLanguage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPhotoCategoryLanguage());
                }
                if (value.getPhotoSticker() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPhotoSticker());
                }
                if (value.getPhotoStickerLast() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhotoStickerLast());
                }
                if (value.getPhotoStickerCategory() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhotoStickerCategory());
                }
                if (value.getPhotoStickerCategoryLast() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPhotoStickerCategoryLast());
                }
                if (value.getFont() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFont());
                }
                if (value.getFontLast() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFontLast());
                }
                if (value.getSticker() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSticker());
                }
                if (value.getStickerLast() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getStickerLast());
                }
                if (value.getStickerCategory() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getStickerCategory());
                }
                if (value.getStickerCategoryLast() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getStickerCategoryLast());
                }
                if (value.getStickerCategoryLanguage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getStickerCategoryLanguage());
                }
                if (value.getBackground() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getBackground());
                }
                if (value.getBackgroundLast() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getBackgroundLast());
                }
                if (value.getBackgroundCategory() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getBackgroundCategory());
                }
                if (value.getBackgroundCategoryLast() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getBackgroundCategoryLast());
                }
                if (value.getBackgroundCategoryLanguage() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getBackgroundCategoryLanguage());
                }
                if (value.getPresetText() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPresetText());
                }
                if (value.getPresetTextLast() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getPresetTextLast());
                }
                if (value.getPresetTextCategory() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPresetTextCategory());
                }
                if (value.getPresetTextCategoryLast() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getPresetTextCategoryLast());
                }
                if (value.getPresetTextCategoryLanguage() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getPresetTextCategoryLanguage());
                }
            }
        };
        // Matches on the id alone, so the other 26 fields of the Version passed in have no effect
        // on which row is removed.
        this.__deletionAdapterOfVersion = new EntityDeletionOrUpdateAdapter(__db) {
            // SQL run by this adapter
            @Override
            public String createQuery() {
                // Example: deleting a Version with id 1 removes the row whose id is 1. handle
                // reports the count of rows removed, which is 0 when no row has that id; this is
                // not treated as an error.
                return "DELETE FROM `version` WHERE `id` = ?";
            }

            // Binds the entity to the statement
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                bind(statement, (Version) value);
            }

            public void bind(final SupportSQLiteStatement statement,
                    final Version value) {
                statement.bindLong(1, value.getId());
            }
        };
        // Binds 28 values: the first 27 in the same order as the insertion adapter, then the id
        // again for the WHERE clause.
        this.__updateAdapterOfVersion = new EntityDeletionOrUpdateAdapter(__db) {
            // SQL run by this adapter
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement's changes.
                // Because SET writes the same id that WHERE matches, the row keeps its id.
                // Example: a Version with id 1 binds 1 at positions 1 and 28, giving SET id = 1
                // and so on, WHERE id = 1.
                return "UPDATE OR ABORT `version` SET `id` = ?,`photo` = ?,`photoLast` = ?,`photoCategory` = ?,`photoCategoryLast` = ?,`photoCategoryLanguage` = ?,`photoSticker` = ?,`photoStickerLast` = ?,`photoStickerCategory` = ?,`photoStickerCategoryLast` = ?,`font` = ?,`fontLast` = ?,`sticker` = ?,`stickerLast` = ?,`stickerCategory` = ?,`stickerCategoryLast` = ?,`stickerCategoryLanguage` = ?,`background` = ?,`backgroundLast` = ?,`backgroundCategory` = ?,`backgroundCategoryLast` = ?,`backgroundCategoryLanguage` = ?,`presetText` = ?,`presetTextLast` = ?,`presetTextCategory` = ?,`presetTextCategoryLast` = ?,`presetTextCategoryLanguage` = ? WHERE `id` = ?";
            }

            // Binds the entity to the statement
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                bind(statement, (Version) value);
            }

            public void bind(final SupportSQLiteStatement statement,
                    final Version value) {
                // Positions 1 to 27 repeat the null-or-string rule of the insertion adapter's
                // bind, which keeps each SET value aligned with its column name.
                statement.bindLong(1, value.getId());
                if (value.getPhoto() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPhoto());
                }
                if (value.getPhotoLast() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhotoLast());
                }
                if (value.getPhotoCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoCategory());
                }
                if (value.getPhotoCategoryLast() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhotoCategoryLast());
                }
                if (value.getPhotoCategoryLanguage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPhotoCategoryLanguage());
                }
                if (value.getPhotoSticker() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPhotoSticker());
                }
                if (value.getPhotoStickerLast() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhotoStickerLast());
                }
                if (value.getPhotoStickerCategory() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhotoStickerCategory());
                }
                if (value.getPhotoStickerCategoryLast() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPhotoStickerCategoryLast());
                }
                if (value.getFont() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFont());
                }
                if (value.getFontLast() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFontLast());
                }
                if (value.getSticker() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSticker());
                }
                if (value.getStickerLast() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getStickerLast());
                }
                if (value.getStickerCategory() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getStickerCategory());
                }
                if (value.getStickerCategoryLast() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getStickerCategoryLast());
                }
                if (value.getStickerCategoryLanguage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getStickerCategoryLanguage());
                }
                if (value.getBackground() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getBackground());
                }
                if (value.getBackgroundLast() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getBackgroundLast());
                }
                if (value.getBackgroundCategory() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getBackgroundCategory());
                }
                if (value.getBackgroundCategoryLast() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getBackgroundCategoryLast());
                }
                if (value.getBackgroundCategoryLanguage() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getBackgroundCategoryLanguage());
                }
                if (value.getPresetText() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPresetText());
                }
                if (value.getPresetTextLast() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getPresetTextLast());
                }
                if (value.getPresetTextCategory() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPresetTextCategory());
                }
                if (value.getPresetTextCategoryLast() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getPresetTextCategoryLast());
                }
                if (value.getPresetTextCategoryLanguage() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getPresetTextCategoryLanguage());
                }
                // Position 28 fills the WHERE placeholder with getId() again. The row updated is
                // the one whose stored id equals the entity's id, and no row changes if none has
                // it.
                statement.bindLong(28, value.getId());
            }
        };
    }

    /**
     * Runs on the calling thread, unlike update and getVersion, which pass a Callable to
     * CoroutinesRoom.
     */
    @Override
    public long insertRowId(final Version version) {
        // assertNotSuspendingTransaction() and beginTransaction() both run before the try. If either throws, the finally block is never
        // entered and endTransaction() is not called.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only when insertAndReturnId returns without throwing, while endTransaction() runs in every case.
            // An exception from insertAndReturnId therefore skips setTransactionSuccessful().
            long _result = __insertionAdapterOfVersion.insertAndReturnId(version);
            // Reached even when OR IGNORE skipped the row. In that case insertAndReturnId yields
            // -1, since no row was inserted, and the empty transaction still commits.
            __db.setTransactionSuccessful();
            // Returns the long produced by insertAndReturnId for the insert statement.
            return _result;
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the transaction
            // back, so a failed insert leaves the table unchanged.
            __db.endTransaction();
        }
    }

    /**
     * Resolves through the Continuation to the number of rows changed, which is 0 when no stored
     * row has the entity's id. The true flag tells CoroutinesRoom the Callable's work is
     * transactional, on top of the explicit beginTransaction inside it.
     */
    @Override
    public Object update(final Version any, final Continuation $completion) {
        // The Callable and $completion are both handed to CoroutinesRoom.execute. The work itself follows the same
        // begin, success, end order as insertRowId.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Here beginTransaction() is called inside the Callable, so it runs wherever CoroutinesRoom.execute runs the
                // Callable, not at the point update is called.
                __db.beginTransaction();
                try {
                    // handle binds through the update adapter, so the row chosen is the one whose id
                    // equals any.getId().
                    int _total = __updateAdapterOfVersion.handle(any);
                    // Commits the update. A conflict under UPDATE OR ABORT throws from handle
                    // first, so this line is skipped and endTransaction rolls back.
                    __db.setTransactionSuccessful();
                    // The int from handle is returned only after setTransactionSuccessful() has been called. If handle throws, setTransactionSuccessful()
                    // is skipped and endTransaction() still runs.
                    return _total;
                } finally {
                    // Runs whether handle returned or threw, and pairs one-to-one with the
                    // beginTransaction above, so an exception cannot leave the transaction open.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Resolves to the Version stored under id i, or null when no row matches. Called through
     * DefaultImpls.getVersion$default, the id defaults to 1.
     */
    @Override
    public Object getVersion(final int i,
            final Continuation continuation) {
        // Exactly one placeholder, matching the argument count of 1 given to RoomSQLiteQuery.acquire.
        final String _sql = "SELECT * FROM version WHERE id = ?";
        // acquire takes a query object from Room's shared pool, sized for one argument. It goes
        // back to the pool through release in the Callable's finally, so it must not be touched
        // after the Callable ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Example: getVersion(1, c) binds 1 at the single placeholder, giving SELECT * FROM
        // version WHERE id = 1.
        _statement.bindLong(_argIndex, i);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The same CancellationSignal created above is passed with the Callable to CoroutinesRoom.execute.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Version>() {
            @Override
            public Version call() {
                // Opened inside the Callable, so the read happens wherever CoroutinesRoom runs it.
                // The cursor is read and closed before the Callable returns, so nothing outside
                // this call holds it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter. A missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfPhotoLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLast");
                    final int _cursorIndexOfPhotoCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategory");
                    final int _cursorIndexOfPhotoCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategoryLast");
                    final int _cursorIndexOfPhotoCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategoryLanguage");
                    final int _cursorIndexOfPhotoSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSticker");
                    final int _cursorIndexOfPhotoStickerLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerLast");
                    final int _cursorIndexOfPhotoStickerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerCategory");
                    final int _cursorIndexOfPhotoStickerCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerCategoryLast");
                    final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
                    final int _cursorIndexOfFontLast = CursorUtil.getColumnIndexOrThrow(_cursor, "fontLast");
                    final int _cursorIndexOfSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker");
                    final int _cursorIndexOfStickerLast = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerLast");
                    final int _cursorIndexOfStickerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategory");
                    final int _cursorIndexOfStickerCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryLast");
                    final int _cursorIndexOfStickerCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryLanguage");
                    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
                    final int _cursorIndexOfBackgroundLast = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundLast");
                    final int _cursorIndexOfBackgroundCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategory");
                    final int _cursorIndexOfBackgroundCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryLast");
                    final int _cursorIndexOfBackgroundCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryLanguage");
                    final int _cursorIndexOfPresetText = CursorUtil.getColumnIndexOrThrow(_cursor, "presetText");
                    final int _cursorIndexOfPresetTextLast = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextLast");
                    final int _cursorIndexOfPresetTextCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategory");
                    final int _cursorIndexOfPresetTextCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategoryLast");
                    // There are 27 indexes in all, one for each column the adapters bind.
                    final int _cursorIndexOfPresetTextCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategoryLanguage");
                    final Version _result;
                    // Only the first row is read. For an id absent from the table the cursor is
                    // empty and the result is null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Read with getInt and no null check, the counterpart of the unconditional
                        // bindLong of the id in the adapters.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPhoto;
                        // This null test and its 25 copies below keep an SQL NULL as a Java null
                        // instead of reading it through getString.
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpPhotoLast;
                        if (_cursor.isNull(_cursorIndexOfPhotoLast)) {
                            _tmpPhotoLast = null;
                        } else {
                            _tmpPhotoLast = _cursor.getString(_cursorIndexOfPhotoLast);
                        }
                        final String _tmpPhotoCategory;
                        if (_cursor.isNull(_cursorIndexOfPhotoCategory)) {
                            _tmpPhotoCategory = null;
                        } else {
                            _tmpPhotoCategory = _cursor.getString(_cursorIndexOfPhotoCategory);
                        }
                        final String _tmpPhotoCategoryLast;
                        if (_cursor.isNull(_cursorIndexOfPhotoCategoryLast)) {
                            _tmpPhotoCategoryLast = null;
                        } else {
                            _tmpPhotoCategoryLast = _cursor.getString(_cursorIndexOfPhotoCategoryLast);
                        }
                        final String _tmpPhotoCategoryLanguage;
                        if (_cursor.isNull(_cursorIndexOfPhotoCategoryLanguage)) {
                            _tmpPhotoCategoryLanguage = null;
                        } else {
                            _tmpPhotoCategoryLanguage = _cursor.getString(_cursorIndexOfPhotoCategoryLanguage);
                        }
                        final String _tmpPhotoSticker;
                        if (_cursor.isNull(_cursorIndexOfPhotoSticker)) {
                            _tmpPhotoSticker = null;
                        } else {
                            _tmpPhotoSticker = _cursor.getString(_cursorIndexOfPhotoSticker);
                        }
                        final String _tmpPhotoStickerLast;
                        if (_cursor.isNull(_cursorIndexOfPhotoStickerLast)) {
                            _tmpPhotoStickerLast = null;
                        } else {
                            _tmpPhotoStickerLast = _cursor.getString(_cursorIndexOfPhotoStickerLast);
                        }
                        final String _tmpPhotoStickerCategory;
                        if (_cursor.isNull(_cursorIndexOfPhotoStickerCategory)) {
                            _tmpPhotoStickerCategory = null;
                        } else {
                            _tmpPhotoStickerCategory = _cursor.getString(_cursorIndexOfPhotoStickerCategory);
                        }
                        final String _tmpPhotoStickerCategoryLast;
                        if (_cursor.isNull(_cursorIndexOfPhotoStickerCategoryLast)) {
                            _tmpPhotoStickerCategoryLast = null;
                        } else {
                            _tmpPhotoStickerCategoryLast = _cursor.getString(_cursorIndexOfPhotoStickerCategoryLast);
                        }
                        final String _tmpFont;
                        if (_cursor.isNull(_cursorIndexOfFont)) {
                            _tmpFont = null;
                        } else {
                            _tmpFont = _cursor.getString(_cursorIndexOfFont);
                        }
                        final String _tmpFontLast;
                        if (_cursor.isNull(_cursorIndexOfFontLast)) {
                            _tmpFontLast = null;
                        } else {
                            _tmpFontLast = _cursor.getString(_cursorIndexOfFontLast);
                        }
                        final String _tmpSticker;
                        if (_cursor.isNull(_cursorIndexOfSticker)) {
                            _tmpSticker = null;
                        } else {
                            _tmpSticker = _cursor.getString(_cursorIndexOfSticker);
                        }
                        final String _tmpStickerLast;
                        if (_cursor.isNull(_cursorIndexOfStickerLast)) {
                            _tmpStickerLast = null;
                        } else {
                            _tmpStickerLast = _cursor.getString(_cursorIndexOfStickerLast);
                        }
                        final String _tmpStickerCategory;
                        if (_cursor.isNull(_cursorIndexOfStickerCategory)) {
                            _tmpStickerCategory = null;
                        } else {
                            _tmpStickerCategory = _cursor.getString(_cursorIndexOfStickerCategory);
                        }
                        final String _tmpStickerCategoryLast;
                        if (_cursor.isNull(_cursorIndexOfStickerCategoryLast)) {
                            _tmpStickerCategoryLast = null;
                        } else {
                            _tmpStickerCategoryLast = _cursor.getString(_cursorIndexOfStickerCategoryLast);
                        }
                        final String _tmpStickerCategoryLanguage;
                        if (_cursor.isNull(_cursorIndexOfStickerCategoryLanguage)) {
                            _tmpStickerCategoryLanguage = null;
                        } else {
                            _tmpStickerCategoryLanguage = _cursor.getString(_cursorIndexOfStickerCategoryLanguage);
                        }
                        final String _tmpBackground;
                        if (_cursor.isNull(_cursorIndexOfBackground)) {
                            _tmpBackground = null;
                        } else {
                            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                        }
                        final String _tmpBackgroundLast;
                        if (_cursor.isNull(_cursorIndexOfBackgroundLast)) {
                            _tmpBackgroundLast = null;
                        } else {
                            _tmpBackgroundLast = _cursor.getString(_cursorIndexOfBackgroundLast);
                        }
                        final String _tmpBackgroundCategory;
                        if (_cursor.isNull(_cursorIndexOfBackgroundCategory)) {
                            _tmpBackgroundCategory = null;
                        } else {
                            _tmpBackgroundCategory = _cursor.getString(_cursorIndexOfBackgroundCategory);
                        }
                        final String _tmpBackgroundCategoryLast;
                        if (_cursor.isNull(_cursorIndexOfBackgroundCategoryLast)) {
                            _tmpBackgroundCategoryLast = null;
                        } else {
                            _tmpBackgroundCategoryLast = _cursor.getString(_cursorIndexOfBackgroundCategoryLast);
                        }
                        final String _tmpBackgroundCategoryLanguage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundCategoryLanguage)) {
                            _tmpBackgroundCategoryLanguage = null;
                        } else {
                            _tmpBackgroundCategoryLanguage = _cursor.getString(_cursorIndexOfBackgroundCategoryLanguage);
                        }
                        final String _tmpPresetText;
                        if (_cursor.isNull(_cursorIndexOfPresetText)) {
                            _tmpPresetText = null;
                        } else {
                            _tmpPresetText = _cursor.getString(_cursorIndexOfPresetText);
                        }
                        final String _tmpPresetTextLast;
                        if (_cursor.isNull(_cursorIndexOfPresetTextLast)) {
                            _tmpPresetTextLast = null;
                        } else {
                            _tmpPresetTextLast = _cursor.getString(_cursorIndexOfPresetTextLast);
                        }
                        final String _tmpPresetTextCategory;
                        if (_cursor.isNull(_cursorIndexOfPresetTextCategory)) {
                            _tmpPresetTextCategory = null;
                        } else {
                            _tmpPresetTextCategory = _cursor.getString(_cursorIndexOfPresetTextCategory);
                        }
                        final String _tmpPresetTextCategoryLast;
                        if (_cursor.isNull(_cursorIndexOfPresetTextCategoryLast)) {
                            _tmpPresetTextCategoryLast = null;
                        } else {
                            _tmpPresetTextCategoryLast = _cursor.getString(_cursorIndexOfPresetTextCategoryLast);
                        }
                        final String _tmpPresetTextCategoryLanguage;
                        if (_cursor.isNull(_cursorIndexOfPresetTextCategoryLanguage)) {
                            _tmpPresetTextCategoryLanguage = null;
                        } else {
                            _tmpPresetTextCategoryLanguage = _cursor.getString(_cursorIndexOfPresetTextCategoryLanguage);
                        }
                        // Argument order must match Version's constructor parameters. Since 26 of
                        // them are Strings, a swap would still compile and silently put values
                        // into the wrong fields.
                        _result = new Version(_tmpId,_tmpPhoto,_tmpPhotoLast,_tmpPhotoCategory,_tmpPhotoCategoryLast,_tmpPhotoCategoryLanguage,_tmpPhotoSticker,_tmpPhotoStickerLast,_tmpPhotoStickerCategory,_tmpPhotoStickerCategoryLast,_tmpFont,_tmpFontLast,_tmpSticker,_tmpStickerLast,_tmpStickerCategory,_tmpStickerCategoryLast,_tmpStickerCategoryLanguage,_tmpBackground,_tmpBackgroundLast,_tmpBackgroundCategory,_tmpBackgroundCategoryLast,_tmpBackgroundCategoryLanguage,_tmpPresetText,_tmpPresetTextLast,_tmpPresetTextCategory,_tmpPresetTextCategoryLast,_tmpPresetTextCategoryLanguage);
                    } else {
                        // The null reaches the caller through the Continuation, so callers must
                        // handle a missing Version.
                        _result = null;
                    }
                    // The Version is complete before the finally closes the cursor, because it
                    // holds the Strings already read rather than the cursor itself.
                    return _result;
                } finally {
                    // Both calls sit in finally, so the cursor is closed and release() runs on the
                    // statement even if a read throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * withTransaction runs the lambda inside a suspending database transaction and resumes
     * $completion with its result. The lambda receives the transaction's own continuation, which
     * is passed down to insertInTransactionDefault.
     */
    @Override
    public Object insertInTransaction(final Version version, final Continuation $completion) {
        return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> insertInTransactionDefault(version, (Continuation) transactionContinuation), $completion);
    }

    /**
     * Forwards to VersionDao.DefaultImpls.insertInTransaction, which hands this DAO on to
     * BaseDao.DefaultImpls.insertInTransaction. Calling it directly instead of through
     * insertInTransaction skips the withTransaction wrapper.
     */
    public final Object insertInTransactionDefault(final Version version, final Continuation continuation) {
        return VersionDao.DefaultImpls.insertInTransaction(this, version, continuation);
    }

    /**
     * Empty because every column is read and bound as an int or a String, and neither needs a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Lets a separate class such as VersionDeleteCallable reach a private field. It returns the
     * live database object that this DAO itself uses.
     */
    public static RoomDatabase getDatabase(VersionDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Returns the adapter whose DELETE matches on id only.
     */
    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(VersionDao_Impl impl) {
        return impl.__deletionAdapterOfVersion;
    }

    /**
     * Returns the same adapter that update uses, with its 28-position binding.
     */
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(VersionDao_Impl impl) {
        return impl.__updateAdapterOfVersion;
    }
}
