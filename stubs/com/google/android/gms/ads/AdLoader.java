/*
 * Imitates the Google Mobile Ads native ad loader, but loadAd fetches nothing and just posts a
 * fixed native ad object, then onAdLoaded, to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adcore.AdEventListener;

import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.qm;

import nativeads.NativeContent;

/**
 * Stand-in (stubs/): the native ad loader of Google Mobile Ads. A load hands a stand-in native ad to the
 * listener on the main looper.
 */
public final class AdLoader {
    public final NativeContent.OnLoadedListener nativeListener;
    public final AdEventListener adListener;

    AdLoader(Builder builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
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

    public static final class Builder {
        public final Options b = new Options();
        NativeContent.OnLoadedListener nativeListener;
        AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeContent.OnLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
