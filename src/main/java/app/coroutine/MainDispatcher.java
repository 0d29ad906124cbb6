/*
 * Abstract dispatcher for the main thread whose toString prints the public names of the loaded
 * main dispatcher and of its immediate variant.
 */
package app.coroutine;

import coroutinescheduling.DefaultScheduler;
import coroutinesinternal.MainDispatcherLoader;

public abstract class MainDispatcher extends CoroutineDispatcher {

    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        // Read only for its side effect; the value is not used
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        MainDispatcher main = MainDispatcherLoader.dispatcher;
        String stringName;
        // Only the instance held by MainDispatcherLoader prints "Dispatchers.Main". When
        // getImmediate is unsupported, the dispatcher counts as having no immediate variant. Any
        // other instance prints its simple class name, '@', and the identity hex.
        if (this == main) {
            stringName = "Dispatchers.Main";
        } else {
            MainDispatcher immediate = null;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
            }
            stringName = this == immediate ? "Dispatchers.Main.immediate" : null;
        }
        return stringName == null ? getClass().getSimpleName() + "@" + JsSessionCloser.identityHex(this) : stringName;
    }
}
