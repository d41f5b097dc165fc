// Stand-in for ExoPlayer's obfuscated video size (outside code, not available here).
package f4;

public class v_2 {
}
