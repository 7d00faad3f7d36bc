package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved picture: to the system chooser, to one app by its package, or by e-mail. A path
 * that is a content uri is sent as is; a file goes through the app's FileProvider.
 */
public final class ShareUtils {
    public static final String AUTHORITY = "com.dorvetor.familyphotoframe.provider";

    private ShareUtils() {
    }

    private static Uri uriOf(Context context, String path) {
        if (path.startsWith("content:")) {
            return Uri.parse(path);
        }
        return FileProvider.getUriForFile(context, AUTHORITY, new File(path));
    }

    private static Intent imageIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void shareImageToChooser(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Intent chooser = Intent.createChooser(imageIntent(context, path), null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** To one app; when it is not installed, its store page opens instead. */
    public static void shareImageToPackage(Context context, String packageName, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Intent intent = imageIntent(context, path);
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(store);
            } catch (ActivityNotFoundException ignored) {
                ToastUtils.showToast(context, packageName, 2);
            }
        }
    }

    public static void shareImage(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Intent intent = imageIntent(context, path);
        intent.setType("message/rfc822");
        try {
            context.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
