// Stand-in for ExoPlayer's obfuscated listener event (outside code, not available here).
package e4;

public interface h_2 {
    void invoke(Object listener);
}
