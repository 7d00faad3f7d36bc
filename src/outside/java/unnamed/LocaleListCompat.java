/*
 * Wraps a list of locales behind a delegate: a platform LocaleList from API level 24, and a plain
 * Locale array wrapper before that. Factories build instances from Locale arrays or from
 * comma-separated language tags, and every query, along with equals and hashCode, goes to the
 * delegate. Nested helpers parse tags and decide whether two locales count as the same, with the
 * two pseudo-locales never matching a different locale.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

  /**
   * Built at class load by forLocales with no arguments, so its delegate type depends on the
   * running API level.
   */
  public static final LocaleListCompat EMPTY = forLocales();

  public final LocaleListDelegate delegate;

  public LocaleListCompat(LocaleListDelegate delegate) {
    this.delegate = delegate;
  }

  public static LocaleListCompat forLocales(Locale... locales) {
    return Build.VERSION.SDK_INT >= 24 ? wrap(Api24Impl.create(locales)) : new LocaleListCompat(new LocaleArrayWrapper(locales));
  }

  /**
   * Splits by hand on '-' first and then on '_', into language, country and variant. For example,
   * "en-US" gives Locale("en", "US") and "zh_CN_x" gives all three parts. A tag with neither
   * separator becomes a language-only Locale.
   */
  public static Locale parseLanguageTag(String tag) {
    Locale locale;
    if (tag.contains("-")) {
      String[] parts = tag.split("-", -1);
      if (parts.length > 2) {
        return new Locale(parts[0], parts[1], parts[2]);
      }

      if (parts.length > 1) {
        return new Locale(parts[0], parts[1]);
      }

      if (parts.length == 1) {
        locale = new Locale(parts[0]);
        return locale;
      }
    } else if (tag.contains("_")) {
      String[] parts = tag.split("_", -1);
      if (parts.length > 2) {
        return new Locale(parts[0], parts[1], parts[2]);
      }

      if (parts.length > 1) {
        return new Locale(parts[0], parts[1]);
      }

      if (parts.length == 1) {
        locale = new Locale(parts[0]);
        return locale;
      }
    } else {
      locale = new Locale(tag);
      return locale;
    }

    StringBuilder message = new StringBuilder();
    message.append("Can not parse language tag: [");
    message.append(tag);
    message.append("]");
    throw new IllegalArgumentException(message.toString());
  }

  public static LocaleListCompat forLanguageTags(String tags) {
    LocaleListCompat result;
    // Null or empty input returns the shared EMPTY instance.
    if (tags != null) {
      if (!tags.isEmpty()) {
        // Limit -1 keeps trailing empty pieces, so "en," yields two entries.
        String[] parts = tags.split(",", -1);
        Locale[] locales = new Locale[parts.length];

        for (int i = 0; i < parts.length; ++i) {
          // Each piece goes through Locale.forLanguageTag rather than parseLanguageTag, so this
          // path follows BCP 47 tag rules instead of the hand split.
          locales[i] = LocaleListCompat.LocaleHelper.forLanguageTag(parts[i]);
        }

        result = forLocales(locales);
        return result;
      }
    }

    result = getEmpty();
    return result;
  }

  public static LocaleListCompat getEmpty() {
    return EMPTY;
  }

  public static LocaleListCompat wrap(LocaleList list) {
    return new LocaleListCompat(new LocaleListWrapper(list));
  }

  public Locale get(int index) {
    return this.delegate.get(index);
  }

  @Override
  public boolean equals(Object other) {
    // Equal only to another LocaleListCompat whose delegate is equal.
    return other instanceof LocaleListCompat ? this.delegate.equals(((LocaleListCompat) other).delegate) : false;
  }

  public boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  public int size() {
    return this.delegate.size();
  }

  public String toLanguageTags() {
    return this.delegate.toLanguageTags();
  }

  @Override
  public int hashCode() {
    return this.delegate.hashCode();
  }

  /**
   * Returns the delegate's underlying list object; its type depends on which delegate was built.
   */
  public Object unwrap() {
    return this.delegate.getLocaleList();
  }

  @Override
  public String toString() {
    return this.delegate.toString();
  }

  /**
   * Calls that need API level 24 LocaleList; forLocales reaches create only when SDK_INT is at
   * least 24.
   */
  public static abstract class Api24Impl {

    public static LocaleList create(Locale... locales) {
      return new LocaleList(locales);
    }

    public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault() {
      return LocaleList.getDefault();
    }
  }

  public static abstract class LocaleHelper {

    /**
     * The pseudo-locales en-XA and ar-XB, matched by Locale.equals.
     */
    public static final Locale[] PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale forLanguageTag(String tag) {
      return Locale.forLanguageTag(tag);
    }

    public static boolean isPseudo(Locale locale) {
      Locale[] pseudoLocales = PSEUDO_LOCALES;
      int count = pseudoLocales.length;

      for (int i = 0; i < count; ++i) {
        if (pseudoLocales[i].equals(locale)) {
          return true;
        }
      }

      return false;
    }

    /**
     * Same if the locales are equal. Otherwise they need the same language and neither may be a
     * pseudo-locale. Then, if the first has a script, the scripts must match; if not, the first
     * must have no country or the same country. For example, en-US against en-GB gives false and
     * en against en-GB gives true, but en-GB against en gives false.
     */
    public static boolean isSameLocale(Locale first, Locale second) {
      boolean equal = first.equals(second);
      if (equal) {
        return true;
      } else if (!first.getLanguage().equals(second.getLanguage())) {
        return false;
      } else if (!LocaleHelper.isPseudo(first) && !LocaleHelper.isPseudo(second)) {
        String script = LocaleScripts.getScript(first);
        if (script.isEmpty()) {
          String country = first.getCountry();
          return country.isEmpty() || country.equals(second.getCountry());
        }

        return script.equals(LocaleScripts.getScript(second));
      } else {
        return false;
      }
    }
  }
}
