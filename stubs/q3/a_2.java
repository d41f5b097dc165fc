// Stand-in for ExoPlayer's obfuscated media source (outside code, not available here): o is what it plays
package q3;

public class a_2 {
    public final Object o;

    public a_2(Object o) {
        this.o = o;
    }
}
