// Stand-in for ExoPlayer's obfuscated player commands (outside code, not available here).
package n2;

public class r1 {
}
