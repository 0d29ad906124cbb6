/*
 * Adapts the platform LocaleList to LocaleListInterface by delegating each call to it.
 */
package calralin;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListPlatform implements LocaleListInterface {
    public final LocaleList list;

    public LocaleListPlatform(Object obj) {
        this.list = (LocaleList) obj;
    }

    @Override
    public final Object unwrap() {
        return this.list;
    }

    /**
     * Expects another LocaleListInterface and compares this list with the object that one unwraps.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.list.equals(((LocaleListInterface) obj).unwrap());
    }

    @Override
    public final Locale get() {
        // Returns the first locale, at index 0.
        return this.list.get(0);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
