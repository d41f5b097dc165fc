/*
 * Holds a mutable list of batch entries, created empty for each instance.
 */
package proto;

import java.util.ArrayList;
import java.util.List;

public class Batch {
    public final List<Object> batchList = new ArrayList<>();
}
