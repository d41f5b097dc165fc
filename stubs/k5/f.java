// Stand-in for an obfuscated logging helper (outside code, not available here): one throwable's line.
package k5;

public class f {
    public String a(Throwable t) {
        return t.toString();
    }
}
