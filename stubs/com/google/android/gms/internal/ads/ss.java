package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

/**
 * Stand-in (stubs/): a javascript session of Google Mobile Ads (shrunk name ss): p is the engine it runs on,
 * q the (event, handler) entries registered through it.
 */
public class ss implements rs {
    public final rs p;
    public final HashSet<AbstractMap.SimpleEntry<String, bq>> q = new HashSet<>();

    public ss(rs engine) {
        this.p = engine;
    }

    @Override
    public void c0(String event, bq handler) {
        q.remove(new AbstractMap.SimpleEntry<>(event, handler));
    }
}
