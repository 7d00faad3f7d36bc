package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sharing: the app's store page, a saved picture to the chooser or to one app (by package), and
 * opening the store to rate the app. Pictures go out through the app's FileProvider.
 */
public final class ShareUtils {
    public static final ShareUtils INSTANCE = new ShareUtils();

    private static final String AUTHORITY = "com.dorvetor.familyphotoframe.provider";

    private ShareUtils() {
    }

    private static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** Shares the app's store link as text. */
    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens the app's page in the store (the market app, else the web page). */
    public void openPlayStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
        }
    }

    private static Intent imageIntent(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void shareImage(Context context, String path) {
        shareImageToChooser(context, path);
    }

    public static void shareImageToChooser(Context context, String path) {
        Intent chooser = Intent.createChooser(imageIntent(context, path), null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Shares to one app; when that app is not installed, its store page opens instead. */
    public static void shareImageToPackage(Context context, String packageName, String path) {
        Intent intent = imageIntent(context, path).setPackage(packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!(context instanceof Activity)) {
                store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(store);
            } catch (ActivityNotFoundException ignored) {
                ToastUtils.showToast(context, packageName, 2);
            }
        }
    }
}
