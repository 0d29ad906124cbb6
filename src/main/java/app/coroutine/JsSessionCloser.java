/*
 * Ends a session by passing each stored event handler entry to p.c0 and then emptying that set. It
 * also provides helpers that render an object's identity hash in hex and render a continuation as
 * text without letting a failing toString escape.
 */
package app.coroutine;

import adsutil.AdsLogger;

import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.o30;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.ss;

import coroutinecore.Continuation;
import coroutinesinternal.DispatchedContinuation;
import failures.Failures;
import results.ResultValues;

import java.util.AbstractMap;
import java.util.HashSet;

public class JsSessionCloser implements o30 {
    public JsSessionCloser() {
    }

    public JsSessionCloser(Object o) {
    }

    public JsSessionCloser(int i) {
    }

    @Override
    public final void e(Object instance) {
        rs session = (rs) instance;
        AdsLogger.log("Ending javascript session.");
        ss jsEngine = (ss) session;
        // Each entry's key and value go to p.c0, and the set is cleared only after the loop,
        // because removing entries inside the for-each would break the iteration; a second call
        // then finds nothing to pass.
        HashSet handlers = jsEngine.q;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
            AdsLogger.log("Unregistering eventhandler: " + ((bq) entry.getValue()).toString());
            String str = (String) entry.getKey();
            bq value = (bq) entry.getValue();
            jsEngine.p.c0(str, value);
        }
        handlers.clear();
    }

    /**
     * Uses the identity hash, not any overridden hashCode; for example 255 gives "ff".
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * If building the text throws, the failure is kept as a result whose exceptionOrNull is
     * non-null, and the fallback is the class name, '@', and the hex identity.
     */
    public static final String safeToString(Continuation<?> continuation) {
        String str;
        if (continuation instanceof DispatchedContinuation) {
            str = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + identityHex(continuation);
            } catch (Throwable th) {
                result = Failures.createFailure(th);
            }
            str = (String) (ResultValues.exceptionOrNull(result) != null
                    ? continuation.getClass().getName() + '@' + identityHex(continuation)
                    : result);
        }
        return str;
    }
}
