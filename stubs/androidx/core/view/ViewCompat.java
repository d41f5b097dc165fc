// Stand-in for AndroidX core's ViewCompat (outside library, not available here; obfuscated static as the app reads it).
package androidx.core.view;

public class ViewCompat {
    public static Object a;
}
