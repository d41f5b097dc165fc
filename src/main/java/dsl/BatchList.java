/*
 * Passes get and size straight to the wrapped list, so later changes show through; AbstractList's
 * add and set throw UnsupportedOperationException.
 */
package dsl;

import java.util.AbstractList;
import java.util.List;

// Read-only view of a batch's entries.
public class BatchList extends AbstractList<Object> {
    private final List<?> list;

    public BatchList(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
