/*
 * Room data access for the WorkTag table. a inserts one tag and work-spec pair inside a
 * try/finally around the database calls. b returns the distinct tags stored for one work spec id.
 * Both methods go through the same RoomDatabase, and the insert SQL and its column binding live in
 * the adapter built in the constructor.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDaoImpl implements lk4 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String e() {
                // OR IGNORE makes a row that violates a table constraint get skipped silently
                // instead of raising an error.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (kk4) entity);
            }

            // Parameter 1 binds the tag and parameter 2 the work_spec_id, matching the column list
            // in the INSERT. A null field binds SQL NULL through D0; any other value binds as a
            // string through J.
            public void bind(SupportSQLiteStatement statement, kk4 entity) {
                if (entity.a == null) {
                    statement.D0(1);
                } else {
                    statement.J(1, entity.a);
                }
                if (entity.b == null) {
                    statement.D0(2);
                } else {
                    statement.J(2, entity.b);
                }
            }
        };
    }

    @Override
    public void a(kk4 entity) {
        this.database.d();
        this.database.e();
        try {
            // C is reached only if j returns normally, while i in the finally block runs even when
            // j throws.
            this.insertionAdapter.j(entity);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public List b(String workSpecId) {
        // One placeholder, for the work spec id. The query is taken from Room's shared pool, and
        // the finally block calls i on it after closing the cursor.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id binds NULL, and in SQL work_spec_id=NULL matches no row, so the result is an
        // empty list.
        if (workSpecId == null) {
            statement.D0(1);
        } else {
            statement.J(1, workSpecId);
        }
        this.database.d();
        // Passing false tells DBUtil not to copy the cursor into memory, and null means the query
        // has no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Sized from the row count. DISTINCT keeps tags unique, no rows give an empty list
            // rather than null, and a stored null tag would be added as null.
            ArrayList<String> result = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.i();
        }
    }
}
