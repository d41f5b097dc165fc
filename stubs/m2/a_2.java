// Stand-in for Firebase transport's obfuscated priority mapping (outside code, not available here).
package m2;

import z1.c_2;

public final class a_2 {
    public static c_2 b(int value) {
        return c_2.values()[value];
    }
}
