package s3;

/**
 * Stand-in (stubs/): the initialisation listener of Google Mobile Ads (shrunk name c).
 */
public interface c {
    void a();
}
