package unnamed;

import java.util.Locale;

/**
 * The languages of the language screen that java.util.Locale has no constant for.
 */
public final class LocaleProvider {
    public static final LocaleProvider INSTANCE = new LocaleProvider();

    private LocaleProvider() {
    }

    public Locale getHindi() {
        return new Locale("hi");
    }

    public Locale getIndonesian() {
        return new Locale("in");
    }

    public Locale getPortuguese() {
        return new Locale("pt");
    }

    public Locale getSpanish() {
        return new Locale("es");
    }

    public Locale getVietnamese() {
        return new Locale("vi");
    }
}
