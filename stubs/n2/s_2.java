// Stand-in for ExoPlayer's obfuscated player interface (outside code, not available here).
package n2;

public interface s_2 {
}
