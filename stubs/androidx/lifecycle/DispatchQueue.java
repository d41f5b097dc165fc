// Stand-in for AndroidX lifecycle's DispatchQueue (not available here).
package androidx.lifecycle;

public final class DispatchQueue {
}
