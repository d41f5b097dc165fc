// Stand-in for Guava's obfuscated function interface (outside code, not available here).
package x5;

public interface f {
    Object apply(Object value);
}
