/*
 * Formats a Throwable into a String through i.a_2.b. The static initializer stores a new k5.f in
 * i.a_2.e before the first format call.
 */
package app.trace;

import i.b_2;

import java.util.Collections;
import java.util.IdentityHashMap;

import k5.f;

public abstract class ThrowableFormatter {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        i.a_2.e = new f();
    }

    public static String format(Throwable throwable) {
        // Each call gets a fresh set that compares objects by identity, not by equals.
        return i.a_2.b(new b_2(Collections.newSetFromMap(new IdentityHashMap()), throwable), "", false, false, i.a_2.a, i.a_2.b, i.a_2.c, i.a_2.f_3);
    }
}
