package collect;

import java.util.AbstractList;

// Read-only list: AbstractList's mutators throw UnsupportedOperationException.
public abstract class ImmutableSeq<E> extends AbstractList<E> {
    public int getCount() {
        return size();
    }
}
