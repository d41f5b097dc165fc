// Stand-in for Firebase's obfuscated empty component (outside code, not available here).
package k6;

public enum j_2 {
    INSTANCE
}
