// Stand-in for ExoPlayer's obfuscated volume event (outside code, not available here): tells a listener the volume
package n2;

public class t_2 implements e4.h_2 {
    public final float a;

    public t_2(float a) {
        this.a = a;
    }

    @Override
    public void invoke(Object listener) {
        ((t1_2) listener).onVolumeChanged(a);
    }
}
