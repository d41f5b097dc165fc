package app.navigation

import android.content.Context
import android.widget.TextView

import androidx.appcompat.view.menu.MenuItemImpl

/**
 * One bottom-bar item, showing its menu item's title.
 */
class BarItemView(context: Context, val itemData: MenuItemImpl) : TextView(context) {
    init {
        text = itemData.title
    }
}
