package app.coroutine;

/**
 * What ties a child job to its parent.
 */
public interface ChildHandle {
}
