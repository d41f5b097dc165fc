// Stand-in for FairBid's obfuscated bundled runnable (outside code, not available here).
package com.fyber.fairbid;

import n2.h0_2;
import n2.k0_2;

public class qq implements Runnable {
    public final int a;
    public final h0_2 b;
    public final k0_2 c;

    public qq(int a, h0_2 b, k0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Kind 18 applies a playback info update to the player. */
    @Override
    public void run() {
        if (a == 18) {
            b.y(c.b, 0, 0, false, false, 0, 0, -1);
        }
    }
}
