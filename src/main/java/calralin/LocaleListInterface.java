package calralin;

import java.util.Locale;

/**
 * A locale list: the platform one, or the wrapper before API 24.
 */
public interface LocaleListInterface {
    Object unwrap();

    Locale get();
}
