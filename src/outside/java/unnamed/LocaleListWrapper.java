/*
 * Adapts an Android LocaleList to LocaleListInterface, forwarding every query, equality check and
 * hash to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // Any object that is not a LocaleList fails here with a ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped lists; an argument that is not a LocaleListInterface throws
        // ClassCastException, and null throws NullPointerException.
        return localeList.equals(((LocaleListInterface) obj).getLocaleList());
    }

    @Override
    public final Object getLocaleList() {
        return localeList;
    }

    @Override
    public final Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
