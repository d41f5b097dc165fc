/*
 * Groups a transport's executor, context, registry, store and runtime providers, plus a store
 * factory, in public fields that callers assign.
 */
package transport;

import factory.TaggedFactory;
import inject.CachingProvider;
import inject.InstanceProvider;

public class TransportComponent {
    public CachingProvider executorProvider;
    public InstanceProvider contextProvider;
    public CachingProvider registryProvider;
    public TaggedFactory storeFactory;
    public CachingProvider storeProvider;
    public CachingProvider runtimeProvider;
}
