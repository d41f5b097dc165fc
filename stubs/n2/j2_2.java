// Stand-in for ExoPlayer's obfuscated timeline (outside code, not available here).
package n2;

public abstract class j2_2 {
    public abstract boolean p();

    public abstract int o();
}
