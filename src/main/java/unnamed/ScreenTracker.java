package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.dorvetor.familyphotoframe.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Counts the screens the user opened and reports each to analytics as a screen view. The counts
 * are kept in memory; load reads them back from their preferences file and sync writes them.
 */
public final class ScreenTracker {
    public static final ScreenTracker INSTANCE = new ScreenTracker();
    public static final ScreenTracker Companion = INSTANCE;
    private static final Map<String, Integer> counts = new HashMap<>();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("screen_tracker", 0);
    }

    public static void load(Context context) {
        synchronized (counts) {
            for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
                if (entry.getValue() instanceof Integer && !counts.containsKey(entry.getKey())) {
                    counts.put(entry.getKey(), (Integer) entry.getValue());
                }
            }
        }
    }

    public static void sync(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        synchronized (counts) {
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                editor.putInt(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }

    public static void track(Activity activity) {
        trackScreen(activity, activity.getClass().getSimpleName());
    }

    public static void trackScreen(Activity activity) {
        trackScreen(activity, activity.getClass().getSimpleName());
    }

    /** The share panel was closed. */
    public static void trackDismiss(Context context) {
        trackScreen(context, "ShareDismissed");
    }

    private static void trackScreen(Context context, String name) {
        synchronized (counts) {
            Integer count = counts.get(name);
            counts.put(name, count == null ? 1 : count + 1);
        }
        Bundle params = new Bundle();
        params.putString("screen_name", name);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }

    /**
     * Writes an editor's finished picture as a JPEG into the media store, in the album's folder
     * (image_path), so the album lists it. Its name starts with "saving_" until the share panel
     * gives it its final name. The callback gets the picture's path twice; both are null when
     * nothing was written.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, Function2<String, String, Unit> callback) {
        MediaStoreHelper media = MediaStoreHelper.getInstance().setContext(context);
        String path = null;
        try {
            Uri uri = media.insertMediaUri(context.getString(R.string.image_path),
                    "saving_photo_frame_" + System.currentTimeMillis() + ".jpg",
                    System.currentTimeMillis() / 1000, "image/jpeg");
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                path = media.getFilePath(uri);
            }
        } catch (Exception ignored) {
        }
        callback.invoke(path, path);
    }
}
