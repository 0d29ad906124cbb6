package collections;

import java.util.Iterator;

/**
 * Anything whose elements can be walked once.
 */
public interface ElementSource<T> {
    Iterator<T> iterator();
}
