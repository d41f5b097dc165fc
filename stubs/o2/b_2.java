// Stand-in for ExoPlayer's obfuscated analytics listener (outside code, not available here).
package o2;

public interface b_2 {
}
