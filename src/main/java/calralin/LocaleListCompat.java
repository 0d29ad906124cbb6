/*
 * Wraps a LocaleListInterface and forwards equality, hashing and text to it. A nested helper calls
 * the platform LocaleList class, which exists only from API 24.
 */
package calralin;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int defaultIndex;
    public final LocaleListInterface localeList;

    static {
        defaultIndex = 0;
        // During class loading this builds an empty list, using the platform LocaleList on API 24
        // and above and LocaleListWrapper below that.
        Locale[] localeArr = new Locale[0];
        if (Build.VERSION.SDK_INT >= 24) {
            Api24Impl.createLocaleList(localeArr);
        } else {
            new LocaleListWrapper(localeArr);
        }
    }

    public LocaleListCompat(LocaleListInterface localeList) {
        this.localeList = localeList;
    }

    public final boolean equals(Object obj) {
        // Equal only to another LocaleListCompat whose wrapped lists are equal.
        return obj instanceof LocaleListCompat && this.localeList.equals(((LocaleListCompat) obj).localeList);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }

    public static final class Api24Impl {
        public static LocaleList createLocaleList(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
