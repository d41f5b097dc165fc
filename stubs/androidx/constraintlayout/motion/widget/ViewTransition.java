// Stand-in for ConstraintLayout's ViewTransition (AndroidX, not available here): tag ids, -1 = none.
package androidx.constraintlayout.motion.widget;

public class ViewTransition {
    public int p = -1;
    public int q = -1;
}
