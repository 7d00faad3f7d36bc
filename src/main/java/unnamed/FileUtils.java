package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Files and the right to write the saved pictures. From Android 10 on, the app publishes its
 * pictures through the media store and needs no storage permission; before that it needs
 * WRITE_EXTERNAL_STORAGE.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public boolean canWrite(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasStoragePermission(Context context) {
        return canWrite(context);
    }

    public boolean isStoragePermitted(Context context) {
        return canWrite(context);
    }

    public boolean checkPermission(Context context) {
        return canWrite(context);
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean checkFileExists(String path) {
        return exists(path);
    }
}
