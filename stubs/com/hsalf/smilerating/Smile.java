package com.hsalf.smilerating;

/**
 * Stand-in (stubs/): one smile of the SmileRating view.
 */
public final class Smile {
    public final int index;

    public Smile(int index) {
        this.index = index;
    }
}
