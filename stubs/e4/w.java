// Stand-in for ExoPlayer's obfuscated clock (outside code, not available here).
package e4;

public class w {
}
