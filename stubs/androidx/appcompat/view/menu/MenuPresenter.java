// Stand-in for AppCompat's MenuPresenter (AndroidX, not available here).
package androidx.appcompat.view.menu;

public interface MenuPresenter {
}
