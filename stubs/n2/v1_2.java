// Stand-in for ExoPlayer's obfuscated player (outside code, not available here).
package n2;

public class v1_2 {
}
