package scheduling;

import com.fyber.a_2;
import inject.CachingProvider;
import inject.InstanceProvider;

// Work scheduler module, wired from the context, registry, store and clock.
public class SchedulerModule {
    public final Object[] inputs;

    public SchedulerModule(InstanceProvider context, CachingProvider registry, CachingProvider store, a_2 clock,
            CachingProvider executor, CachingProvider eventStore, CachingProvider guard) {
        inputs = new Object[] {context, registry, store, clock, executor, eventStore, guard};
    }
}
