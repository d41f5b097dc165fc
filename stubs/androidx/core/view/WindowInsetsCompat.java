// Stand-in for AndroidX core's WindowInsetsCompat (outside library, not available here; obfuscated member names as the app calls them).
package androidx.core.view;

public class WindowInsetsCompat {
    private final int left, top, right, bottom;

    public WindowInsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int g() { return left; }

    public int i() { return top; }

    public int h() { return right; }

    public int f() { return bottom; }

    // True when any system-window inset is non-zero.
    public boolean j() { return (left | top | right | bottom) != 0; }

    // The consumed insets.
    public WindowInsetsCompat c() { return new WindowInsetsCompat(0, 0, 0, 0); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowInsetsCompat)) return false;
        WindowInsetsCompat w = (WindowInsetsCompat) o;
        return left == w.left && top == w.top && right == w.right && bottom == w.bottom;
    }

    @Override
    public int hashCode() { return ((left * 31 + top) * 31 + right) * 31 + bottom; }
}
