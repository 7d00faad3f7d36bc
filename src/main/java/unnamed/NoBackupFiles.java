/*
 * Returns the app's no-backup files directory from a Context. Both the context argument and the
 * returned directory are null-checked, and a null in either throws instead of being passed on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;

public final class NoBackupFiles {
    public static final NoBackupFiles INSTANCE = new NoBackupFiles();

    public static final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
