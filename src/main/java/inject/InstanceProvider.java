/*
 * Pairs one fixed object with an int kind in final fields, both set once by the constructor.
 */
package inject;

// Provides a fixed instance.
public class InstanceProvider {
    public final Object instance;
    public final int kind;

    public InstanceProvider(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }
}
