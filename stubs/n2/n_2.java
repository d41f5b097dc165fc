// Stand-in for ExoPlayer's obfuscated device info (outside code, not available here).
package n2;

public class n_2 {
}
