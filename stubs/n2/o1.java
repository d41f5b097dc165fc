// Stand-in for ExoPlayer's obfuscated playback exception (outside code, not available here): the error code in c
package n2;

public class o1 extends Exception {
    public int c;

    public o1(int c) {
        super("player error " + c);
        this.c = c;
    }
}
