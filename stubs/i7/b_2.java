// Stand-in for Firebase's obfuscated provider (outside code, not available here).
package i7;

public interface b_2 {
    Object get();
}
