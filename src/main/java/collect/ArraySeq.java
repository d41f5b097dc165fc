/*
 * Fixed-size ImmutableSeq over a clone of the given array, so later writes to the caller's array
 * don't show; an out-of-range get throws.
 */
package collect;

public final class ArraySeq<E> extends ImmutableSeq<E> {
    public static final ArraySeq<Object> EMPTY = new ArraySeq<>();

    private final Object[] items;

    @SafeVarargs
    public ArraySeq(E... items) {
        this.items = items.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
