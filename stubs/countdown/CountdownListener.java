package countdown;

/**
 * Stand-in (stubs/): the listener of the PulseCountDown library, called when the countdown ends.
 */
public interface CountdownListener {
    void onFinished();
}
