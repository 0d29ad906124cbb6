/*
 * Declares an empty interface that extends Callback, binding its type parameter to V.
 */
package app.listener;

public interface ValueCallback<V> extends Callback<V> {
}
