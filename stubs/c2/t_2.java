// Stand-in for Firebase's obfuscated component container (outside code, not available here).
package c2;

public class t_2 {
}
