package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorvetor.familyphotoframe.R;

import java.io.File;

/**
 * File checks of the screens: whether a saved picture still exists (with a message when it is
 * gone), and whether the app may read and write the pictures.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /** True when the file is there; otherwise, when showMessage is on, says that it is not. */
    public boolean checkFileExists(Context context, String path, boolean showMessage) {
        boolean exists = path != null && new File(path).exists();
        if (!exists && showMessage) {
            ToastUtils.showToast(context, R.string.text_file_not_found, 2);
        }
        return exists;
    }

    public static boolean checkFileExists(FileUtils fileUtils, Context context, String path, boolean showMessage,
                                          int mask, Object marker) {
        return fileUtils.checkFileExists(context, path, (mask & 4) != 0 ? true : showMessage);
    }

    /** Whether the app holds the media permission (id 1). */
    public boolean checkPermission(Context context) {
        return PresetManager.hasPermission(context, 1, false);
    }

    /**
     * Whether a picture may be saved: from API 29 the media store takes it without a permission,
     * before that the app needs WRITE_EXTERNAL_STORAGE.
     */
    public boolean canWrite(Context context) {
        return ApiLevels.isApi29OrLater()
                || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /** The editors' other names of {@link #canWrite}. */
    public boolean hasStoragePermission(Context context) {
        return canWrite(context);
    }

    public boolean isStoragePermitted(Context context) {
        return canWrite(context);
    }
}
