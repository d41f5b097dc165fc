// Stand-in for ExoPlayer's obfuscated assertions and bundle helpers (outside code, not available here).
package e4;

import android.os.Bundle;

import java.util.List;

import n2.g;

import y5.d0;
import y5.y0_2;

public final class a_2 {
    public static void i(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void f(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void D() {
    }

    /** Restores each Bundle of the list with the creator. */
    public static d0 s(g creator, List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int index = 0; index < items.length; index++) {
            items[index] = creator.fromBundle((Bundle) bundles.get(index));
        }
        return new y0_2(items);
    }
}
