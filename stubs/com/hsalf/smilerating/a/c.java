package com.hsalf.smilerating.a;

/**
 * Stand-in (stubs/): one smile of the SmileRating view (shrunk name c).
 */
public final class c {
    public final int index;

    public c(int index) {
        this.index = index;
    }
}
