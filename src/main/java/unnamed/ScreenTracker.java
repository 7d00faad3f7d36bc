package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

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
}
