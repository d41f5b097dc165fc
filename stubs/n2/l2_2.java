// Stand-in for ExoPlayer's obfuscated tracks (outside code, not available here).
package n2;

public class l2_2 {
}
