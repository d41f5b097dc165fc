// Stand-in for an obfuscated AndroidX string helper (outside code, not available here).
package androidx.activity;

public final class a_2 {
    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
