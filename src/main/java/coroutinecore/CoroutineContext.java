package coroutinecore;

/**
 * A set of elements, each found under its key.
 */
public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    /** A context with this one's elements and the other's, the other's winning on a shared key. */
    default CoroutineContext plus(CoroutineContext other) {
        return new Combined(this, other);
    }

    interface Key<E extends Element> {
    }

    /** A context that holds just itself, under its key. */
    interface Element extends CoroutineContext {
        Key<?> getKey();

        @Override
        @SuppressWarnings("unchecked")
        default <E extends Element> E get(Key<E> key) {
            return getKey() == key ? (E) this : null;
        }
    }

    final class Combined implements CoroutineContext {
        public final CoroutineContext left;
        public final CoroutineContext right;

        public Combined(CoroutineContext left, CoroutineContext right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            E element = right.get(key);
            return element != null ? element : left.get(key);
        }
    }
}
