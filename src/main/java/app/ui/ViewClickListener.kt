/*
 * Handles a click in one of five ways chosen by listenerType: select a navigation menu item,
 * switch the value of g on an n_2, dismiss an interstitial, check a bar item, or, for any other
 * type, dismiss the ADGWipe.
 */
package app.ui

import android.view.View

import androidx.appcompat.view.menu.MenuItemImpl

import app.navigation.BarItemView
import app.navigation.BarMenuView

import com.google.android.material.datepicker.n_2
import com.google.android.material.internal.NavigationMenuItemView
import com.socdm.d.adgeneration.interstitial.ADGInterstitial
import com.socdm.d.adgeneration.wipe.ADGWipe

/**
 * Click handler whose action on [listener] is chosen by [listenerType].
 */
class ViewClickListener(
    val listener: Any?,
    val listenerType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerType) {
            0 -> {
                val navigationMenuView = view as NavigationMenuItemView
                val navigationMenuPresenter = listener as NavigationPresenter
                // The adapter's updateSuspended flag stays on while the checked item may change.
                // It is cleared before updateMenuView runs, so that call runs with the flag off.
                navigationMenuPresenter.adapter?.updateSuspended = true
                val itemImpl: MenuItemImpl? = navigationMenuView.itemData
                // checked is true only when menu.q returns true and the item is checkable; otherwise
                // neither the checked item nor the menu view changes.
                val checked = navigationMenuPresenter.menu.q(itemImpl, navigationMenuPresenter, 0) && itemImpl?.isCheckable == true
                if (checked) {
                    navigationMenuPresenter.adapter.setCheckedItem(itemImpl)
                }
                navigationMenuPresenter.adapter?.updateSuspended = false
                if (checked) {
                    navigationMenuPresenter.updateMenuView(false)
                }
            }
            1 -> {
                val picker = listener as n_2
                val mode = picker.g
                // Only the values 1 and 2 are switched: a g of 2 calls g(1), a g of 1 calls g(2),
                // and any other value leaves the picker unchanged.
                if (mode == 2) {
                    picker.g(1)
                } else if (mode == 1) {
                    picker.g(2)
                }
            }
            2 -> {
                val adgInterstitial = listener as ADGInterstitial
                adgInterstitial.dismiss()
            }
            3 -> {
                val itemView = view as BarItemView
                val menuItem = itemView.itemData
                val menuView = listener as BarMenuView
                // The item is marked checked only when menu.q returns false, the reverse of case
                // 0, which acts only when q returns true.
                if (!menuView.menu.q(menuItem, menuView.presenter, 0)) {
                    menuItem.isChecked = true
                }
            }
            else -> {
                val adgWipe = listener as ADGWipe
                adgWipe.dismiss()
            }
        }
    }
}
