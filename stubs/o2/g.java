// Stand-in for ExoPlayer's obfuscated analytics collector (outside code, not available here): keeps the events sent
package o2;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final e4.w a;
    public boolean j;
    public final List events = new ArrayList();

    public g(e4.w a) {
        this.a = a;
    }

    public a_2 d() {
        return new a_2();
    }

    public void k(a_2 time, int id, c_2 event) {
        events.add(event);
    }
}
