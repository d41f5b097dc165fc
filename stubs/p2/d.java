// Stand-in for ExoPlayer's obfuscated audio attributes (outside code, not available here).
package p2;

public class d {
}
