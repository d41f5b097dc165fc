// Stand-in for ExoPlayer's obfuscated track selection parameters (outside code, not available here).
package c4;

public class w {
}
