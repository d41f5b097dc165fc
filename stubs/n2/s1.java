// Stand-in for ExoPlayer's obfuscated event flags (outside code, not available here).
package n2;

public class s1 {
}
