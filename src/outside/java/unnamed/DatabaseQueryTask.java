/*
 * A Callable that runs one database query with three string arguments against the store of its
 * QueryHost.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {

    public final QueryHost owner;

    public final String arg1;

    public final String arg2;

    public final String arg3;

    public DatabaseQueryTask(QueryHost owner, String arg1, String arg2, String arg3) {
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call() {
        // The store is prepared before its database is used, and it is looked up again for the
        // query rather than kept from this call.
        QueryHost.storeOf(this.owner).prepare();

        return QueryHost.storeOf(this.owner).database().query(this.arg1, this.arg2, this.arg3);
    }
}
