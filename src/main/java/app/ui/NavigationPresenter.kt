package app.ui

import android.content.Context
import android.widget.LinearLayout

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter

import com.google.android.material.internal.NavigationMenuItemView

/**
 * Navigation drawer menu: [menuView] holds one NavigationMenuItemView per item of [menu], each
 * tapped through ViewClickListener kind 0.
 */
class NavigationPresenter(context: Context, val menu: MenuBuilder) : MenuPresenter {
    val menuView = LinearLayout(context)
    val adapter = MenuAdapter()

    init {
        menuView.orientation = LinearLayout.VERTICAL
        updateMenuView(false)
    }

    fun updateMenuView(cleared: Boolean) {
        adapter.update()
    }

    inner class MenuAdapter {
        /** While true, [update] leaves the item views as they are. */
        var updateSuspended = false
        var checked: MenuItemImpl? = null

        fun update() {
            if (updateSuspended) return
            menuView.removeAllViews()
            for (item in menu.items) {
                val itemView = NavigationMenuItemView(menuView.context)
                itemView.initialize(item)
                itemView.setOnClickListener(ViewClickListener(this@NavigationPresenter, 0))
                menuView.addView(itemView)
            }
        }

        /** Moves the check mark to [item]; an item that cannot be checked is ignored. */
        fun setCheckedItem(item: MenuItemImpl) {
            if (checked === item || !item.isCheckable) return
            checked?.isChecked = false
            checked = item
            item.isChecked = true
            update()
        }
    }
}
