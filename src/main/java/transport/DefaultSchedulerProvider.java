package transport;

import com.fyber.a_2;
import inject.CachingProvider;

// Default scheduler, wired from the executor, registry, clock and store.
public class DefaultSchedulerProvider {
    public final Object[] inputs;
    public final int kind;

    public DefaultSchedulerProvider(CachingProvider executor, CachingProvider registry, a_2 clock, CachingProvider store,
            CachingProvider guard, int kind) {
        inputs = new Object[] {executor, registry, clock, store, guard};
        this.kind = kind;
    }
}
