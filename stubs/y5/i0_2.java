// Stand-in for Guava's obfuscated regular immutable map (outside code, not available here).
package y5;

public class i0_2 extends g0_2 {
    public static final g0_2 d = new i0_2();
}
