/*
 * Wraps another open-helper factory. create() first asks the delegate for a helper built from the
 * same configuration, then wraps that helper in a CopyingOpenHelper. The wrapper also gets the
 * configuration's context, the database name, the file and callable to copy from, and the schema
 * version from the configuration's callback. Only the delegate is null-checked; the name, file and
 * callable may each be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.concurrent.Callable;

public final class CopyingOpenHelperFactory implements OpenHelperFactory.Factory {

    public final String databaseName;

    public final File copyFromFile;

    public final Callable copyFromCallable;

    public final OpenHelperFactory.Factory mDelegate;

    public CopyingOpenHelperFactory(String databaseName, File copyFromFile, Callable copyFromCallable, OpenHelperFactory.Factory delegate) {
        Intrinsics.checkNotNullParameter(delegate, "mDelegate");
        this.databaseName = databaseName;
        this.copyFromFile = copyFromFile;
        this.copyFromCallable = copyFromCallable;
        this.mDelegate = delegate;
    }

    @Override
    public OpenHelperFactory create(OpenHelperFactory.Builder configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new CopyingOpenHelper(configuration.context, this.databaseName, this.copyFromFile, this.copyFromCallable, configuration.callback.version, this.mDelegate.create(configuration));
    }
}
