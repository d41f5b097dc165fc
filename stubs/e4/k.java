// Stand-in for ExoPlayer's obfuscated listener set (outside code, not available here).
package e4;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public class k {
    public final Collection d = new CopyOnWriteArraySet();

    /** Sends the event (flag = its type) to every registered listener at once. */
    public void c(int flag, h_2 event) {
        for (Object holder : d) {
            event.invoke(((j_2) holder).a);
        }
    }
}
