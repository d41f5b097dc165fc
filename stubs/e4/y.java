// Stand-in for ExoPlayer's obfuscated handler wrapper (outside code, not available here).
package e4;

import android.os.Handler;

public class y {
    public final Handler a;

    public y(Handler a) {
        this.a = a;
    }

    public x a(int what, Object obj) {
        x message = new x();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public static x b() {
        return new x();
    }
}
