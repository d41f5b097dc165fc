// Stand-in for ExoPlayer's obfuscated playback parameters (outside code, not available here).
package n2;

public class q1 {
}
