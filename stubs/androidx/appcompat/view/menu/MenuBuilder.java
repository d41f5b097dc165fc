// Stand-in for AppCompat's MenuBuilder (AndroidX, not available here): its items, and the owner's
// callback that takes or refuses a selected item.
package androidx.appcompat.view.menu;

import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public Callback callback;

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItemImpl item);
    }

    public MenuItemImpl add(CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(title);
        items.add(item);
        return item;
    }

    // performItemAction: true when the owner's callback takes the item.
    public boolean q(MenuItemImpl item, MenuPresenter presenter, int flags) {
        return item != null && callback != null && callback.onMenuItemSelected(this, item);
    }
}
