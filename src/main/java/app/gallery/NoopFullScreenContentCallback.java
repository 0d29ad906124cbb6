package app.gallery;

/**
 * The error passed to b is ignored; nothing is logged or retried.
 */
public final class NoopFullScreenContentCallback extends n3.c {
    @Override
    public final void b(n3.i_2 adError) {

    }
}
