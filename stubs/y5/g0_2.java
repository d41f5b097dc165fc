// Stand-in for Guava's obfuscated immutable map (outside code, not available here).
package y5;

public class g0_2 {
}
