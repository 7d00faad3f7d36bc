package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's language: automatic (the system's) or one chosen in the language screen. The choice is
 * stored; applyLocale gives each screen a context in that language (BaseActivity.attachBaseContext),
 * so a screen started after a change shows its texts in the new language.
 */
public final class LanguageManager {
    public static final Companion Companion = new Companion();

    private static final String PREFS = "language";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String KEY_COUNTRY = "KEY_COUNTRY";

    private static LanguageManager instance;

    /** The system's locale, kept from the first use, for the automatic choice. */
    private final Locale systemLocale = Locale.getDefault();

    /** The application context, kept from the first call that gives one. */
    private Context appContext;

    public static final class Companion {
        private Companion() {
        }

        public LanguageManager getInstance() {
            if (instance == null) {
                instance = new LanguageManager();
            }
            return instance;
        }
    }

    public static LanguageManager getInstance() {
        return Companion.getInstance();
    }

    private SharedPreferences prefs(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String language(Context context) {
        return prefs(context).getString(KEY_LANGUAGE, null);
    }

    /** Stores the language and applies it at once to the app's resources; onApplied may be null. */
    public void setLanguage(Context context, String language, String country, Function0<Unit> onApplied) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).putString(KEY_COUNTRY, country).commit();
        apply(context.getApplicationContext(), new Locale(language, country));
        if (onApplied != null) {
            onApplied.invoke();
        }
    }

    public static void setLanguage$default(LanguageManager manager, Context context, String language, String country,
                                           Function0<Unit> onApplied, int mask, Object marker) {
        manager.setLanguage(context, language, country, (mask & 8) != 0 ? null : onApplied);
    }

    /** Back to the system's language. */
    public void resetLanguage(Context context) {
        prefs(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).commit();
        apply(context.getApplicationContext(), systemLocale);
    }

    public boolean isAutoLanguage() {
        Context context = appContext;
        return context == null || language(context) == null;
    }

    public Locale getCurrentLocale() {
        Context context = appContext;
        if (context == null || language(context) == null) {
            return systemLocale;
        }
        return new Locale(language(context), prefs(context).getString(KEY_COUNTRY, ""));
    }

    /** A context whose resources use the chosen language (the context itself when automatic). */
    public Context applyLocale(Context context) {
        String language = language(context);
        if (language == null) {
            return context;
        }
        Locale locale = new Locale(language, prefs(context).getString(KEY_COUNTRY, ""));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
