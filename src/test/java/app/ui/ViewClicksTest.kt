/*
 * Clicks on item views of NavigationPresenter and BarMenuView and on a picker toggle, then checks
 * what became checked. Both menu views share one MenuBuilder with a checkable Home item and a
 * plain About item.
 */
package app.ui

import androidx.appcompat.view.menu.MenuBuilder
import app.navigation.BarMenuView
import com.google.android.material.datepicker.n_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewClicksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val menu = MenuBuilder()
    private val checkable = menu.add("Home").apply { setCheckable(true) }
    private val plain = menu.add("About")
    /**
     * JUnit makes a new instance for each test, so menuTakes and the menu start fresh every time.
     */
    private var menuTakes = true

    init {
        // The callback answers every item selection with menuTakes, letting each test decide
        // whether the menu takes the item.
        menu.callback = MenuBuilder.Callback { _, _ -> menuTakes }
    }

    @Test
    fun navigationTapChecksTheItem() {
        val presenter = NavigationPresenter(context, menu)
        presenter.menuView.getChildAt(0).performClick()
        assertTrue(checkable.isChecked)
        assertSame(checkable, presenter.adapter.checked)
        assertFalse(presenter.adapter.updateSuspended)
    }

    @Test
    fun navigationTapOnNonCheckableOrRefusedItemChangesNothing() {
        val presenter = NavigationPresenter(context, menu)
        presenter.menuView.getChildAt(1).performClick()
        menuTakes = false
        presenter.menuView.getChildAt(0).performClick()
        assertFalse(checkable.isChecked)
        assertFalse(plain.isChecked)
        assertNull(presenter.adapter.checked)
    }

    @Test
    fun barItemIsCheckedOnlyWhenTheMenuDoesNotTakeIt() {
        // The bar acts opposite to the navigation view: Home stays unchecked while the menu takes
        // it, and About is checked once the menu refuses.
        val bar = BarMenuView(context, menu, null)
        bar.getChildAt(0).performClick()
        assertFalse(checkable.isChecked)
        menuTakes = false
        bar.getChildAt(1).performClick()
        assertTrue(plain.isChecked)
    }

    @Test
    fun pickerToggleSwapsModesOneAndTwoOnly() {
        val picker = n_2(context)
        // Clicks move g from its start to 2 and back to 1, while a g of 3 stays 3.
        picker.toggle.performClick()
        assertEquals(2, picker.g)
        picker.toggle.performClick()
        assertEquals(1, picker.g)
        picker.g = 3
        picker.toggle.performClick()
        assertEquals(3, picker.g)
    }
}
