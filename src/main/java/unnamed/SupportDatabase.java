/*
 * Declares a closeable SQLite-style database handle: transactions, plain and bound SQL execution,
 * compiled statements, cursor queries with optional cancellation, and state checks such as open,
 * path and write-ahead logging.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    Cursor query(SupportSQLiteQuery supportQuery, CancellationSignal cancellationSignal);

    void execSQL(String sql, Object[] bindArgs);

    void endTransaction();

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransactionNonExclusive();

    boolean inTransaction();

    void execSQL(String sql);

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportSQLiteQuery supportQuery);

    void setTransactionSuccessful();

    /**
     * Raw List; the element type is not fixed here.
     */
    List getAttachedDbs();

    boolean isOpen();

    Cursor query(String query);

    String getPath();
}
