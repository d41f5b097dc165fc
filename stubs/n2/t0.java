// Stand-in for ExoPlayer's obfuscated clipping builder (outside code, not available here).
package n2;

public class t0 {
    public long a, b;
    public boolean c, d, e;
}
