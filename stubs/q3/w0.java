// Stand-in for ExoPlayer's obfuscated shuffle order (outside code, not available here).
package q3;

import java.util.Arrays;
import java.util.Random;

public class w0 {
    public final int[] b;
    public final Random a;

    public w0(int[] b, Random a) {
        this.b = b;
        this.a = a;
    }

    /** Adds count items after the present ones, in order. */
    public w0 a(int count) {
        int[] order = Arrays.copyOf(b, b.length + count);
        for (int index = b.length; index < order.length; index++) {
            order[index] = index;
        }
        return new w0(order, new Random(a.nextLong()));
    }
}
