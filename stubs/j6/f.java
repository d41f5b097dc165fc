// Stand-in for Firebase's obfuscated component factory (outside code, not available here).
package j6;

public interface f {
    Object g(c2.t_2 container);
}
