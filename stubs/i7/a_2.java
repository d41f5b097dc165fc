// Stand-in for Firebase's obfuscated deferred-value handler (outside code, not available here).
package i7;

public interface a_2 {
    void b(b_2 value);
}
