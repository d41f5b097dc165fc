// Stand-in for AppCompat's MenuItemImpl (AndroidX, not available here): title and check state.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public final CharSequence title;
    private boolean checkable;
    private boolean checked;

    public MenuItemImpl(CharSequence title) {
        this.title = title;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
