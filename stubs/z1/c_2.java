// Stand-in for Firebase transport's obfuscated priority (outside code, not available here).
package z1;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
