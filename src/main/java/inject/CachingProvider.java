package inject;

// Wraps a provider once, keeping only the provider (its source) and making nothing itself;
// wrapping a CachingProvider again returns it as it is.
public final class CachingProvider {
    public final Object source;

    private CachingProvider(Object source) {
        this.source = source;
    }

    public static CachingProvider wrap(Object provider) {
        return provider instanceof CachingProvider ? (CachingProvider) provider : new CachingProvider(provider);
    }
}
