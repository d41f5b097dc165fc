// Stand-in for an obfuscated logging helper (outside code, not available here): writes a throwable and its causes.
package i;

import k5.f;

public final class a_2 {
    public static f e;
    public static String a = "Caused by: ";
    public static String b = "[CIRCULAR REFERENCE: ";
    public static String c = "]";
    public static String f_3 = "\n";

    // One line per throwable, causes after it; a throwable met again ends the text as circular.
    // The two flags are not used here.
    public static String b(b_2 s, String prefix, boolean x, boolean y, String cause, String loopStart, String loopEnd, String separator) {
        StringBuilder out = new StringBuilder();
        String lead = prefix;
        for (Throwable t = s.b; t != null; t = t.getCause()) {
            out.append(lead);
            if (!s.a.add(t)) {
                return out.append(loopStart).append(e.a(t)).append(loopEnd).toString();
            }
            out.append(e.a(t));
            lead = separator + cause;
        }
        return out.toString();
    }
}
