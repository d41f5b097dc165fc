// Stand-in for an obfuscated logging helper (outside code, not available here): a throwable and the set of those already written.
package i;

import java.util.Set;

public final class b_2 {
    public final Set<Throwable> a;
    public final Throwable b;

    public b_2(Set<Throwable> seen, Throwable throwable) {
        a = seen;
        b = throwable;
    }
}
