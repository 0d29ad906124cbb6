/*
 * Keeps its own copy of the locale array, so later changes to the caller's array don't show. get
 * gives the first locale, or null when the array is empty. Equality and hash follow the array's
 * contents in order.
 */
package calralin;

import java.util.Arrays;
import java.util.Locale;

/**
 * The locale list before API 24, where android.os.LocaleList does not exist.
 */
public final class LocaleListWrapper implements LocaleListInterface {
    public final Locale[] locales;

    public LocaleListWrapper(Locale[] locales) {
        this.locales = locales.clone();
    }

    @Override
    public Object unwrap() {
        return null;
    }

    @Override
    public Locale get() {
        return locales.length > 0 ? locales[0] : null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && Arrays.equals(locales, ((LocaleListWrapper) obj).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(locales);
    }
}
