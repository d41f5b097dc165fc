// Stand-in for an obfuscated function interface (outside code, not available here).
package j2;

public interface f {
    Object apply(Object value);
}
