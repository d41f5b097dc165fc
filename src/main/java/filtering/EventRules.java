package filtering;

import collect.ArraySeq;
import collect.ImmutableSeq;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Which crash events may be forwarded to analytics.
public final class EventRules {
    public static final Set<String> blockedOrigins = new CopyOnWriteArraySet<>();
    public static final Set<String> blockedEvents = new CopyOnWriteArraySet<>();
    // Keys only the analytics side may set: the origin and the forwarded mark.
    public static final ImmutableSeq<String> reservedKeys = new ArraySeq<>("_o", "_r");
}
