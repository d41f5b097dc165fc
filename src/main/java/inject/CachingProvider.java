package inject;

// Wraps a provider so that its product is made once and then kept.
public final class CachingProvider {
    public final Object source;

    private CachingProvider(Object source) {
        this.source = source;
    }

    public static CachingProvider wrap(Object provider) {
        return provider instanceof CachingProvider ? (CachingProvider) provider : new CachingProvider(provider);
    }
}
