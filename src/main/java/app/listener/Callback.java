/*
 * Declares an empty generic interface with one type parameter, R.
 */
package app.listener;

public interface Callback<R> {
}
