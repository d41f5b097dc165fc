package app.navigation

import android.content.Context
import android.widget.LinearLayout

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import app.ui.ViewClickListener

/**
 * Bottom bar: one [BarItemView] per item of [menu], each tapped through ViewClickListener kind 3.
 */
class BarMenuView(context: Context, val menu: MenuBuilder, val presenter: MenuPresenter?) : LinearLayout(context) {
    init {
        for (item in menu.items) {
            val itemView = BarItemView(context, item)
            itemView.setOnClickListener(ViewClickListener(this, 3))
            addView(itemView)
        }
    }
}
