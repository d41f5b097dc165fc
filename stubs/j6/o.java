// Stand-in for Firebase's obfuscated lazy value (outside code, not available here): made on first get
package j6;

import java.util.function.Supplier;

public class o {
    private final Supplier supplier;
    private Object value;

    public o(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
