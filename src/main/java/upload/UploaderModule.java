package upload;

import com.fyber.a_2;
import inject.CachingProvider;

// Uploader module, wired from the executor, store and clock.
public class UploaderModule {
    public final Object[] inputs;
    public final int kind;

    public UploaderModule(CachingProvider executor, CachingProvider store, a_2 clock, CachingProvider guard, int kind) {
        inputs = new Object[] {executor, store, clock, guard};
        this.kind = kind;
    }
}
