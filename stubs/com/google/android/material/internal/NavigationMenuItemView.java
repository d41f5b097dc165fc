// Stand-in for Material's NavigationMenuItemView (outside library, not available here): one item's view.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationMenuItemView extends TextView {
    private MenuItemImpl itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public void initialize(MenuItemImpl item) {
        itemData = item;
        setText(item.title);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
