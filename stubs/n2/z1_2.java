// Stand-in for ExoPlayer's obfuscated playlist timeline (outside code, not available here): one window per playlist holder
package n2;

import java.util.ArrayList;

public class z1_2 extends j2_2 {
    public final ArrayList b;
    public final q3.w0 c;
    public final int f;

    public z1_2(ArrayList holders, q3.w0 order) {
        b = holders;
        c = order;
        f = holders.size();
    }

    @Override
    public boolean p() {
        return f == 0;
    }

    @Override
    public int o() {
        return f;
    }

    public int a(boolean shuffled) {
        return f == 0 ? -1 : 0;
    }
}
