package n3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adcore.AdEventListener;

import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.qm;

import nativeads.NativeContent;

/**
 * Stand-in (stubs/): the native ad loader of Google Mobile Ads (shrunk name d_2). A load hands a stand-in
 * native ad to the listener on the main looper.
 */
public final class d_2 {
    public final NativeContent.OnLoadedListener nativeListener;
    public final AdEventListener adListener;

    d_2(a builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeListener.onLoaded(new kw());
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static final class Options {
        public qm options;

        public void t2(qm options) throws RemoteException {
            this.options = options;
        }
    }

    public static final class a {
        public final Options b = new Options();
        NativeContent.OnLoadedListener nativeListener;
        AdEventListener adListener;

        public a(Context context, String adUnitId) {
        }

        public a b(NativeContent.OnLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public a c(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
