// Stand-in for ExoPlayer's obfuscated bundleable interface (outside code, not available here).
package n2;

public interface h_2 {
}
