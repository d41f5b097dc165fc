// Stand-in for ExoPlayer's obfuscated position info (outside code, not available here).
package n2;

public class u1_2 {
}
