// Stand-in for ExoPlayer's obfuscated handler message (outside code, not available here).
package e4;

import android.os.Message;

public class x {
    public Message a;

    public void b() {
        a.sendToTarget();
    }
}
