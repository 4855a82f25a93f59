/*
 * Checks that a quick action menu with two items shows both rows in its RecyclerView, that the
 * second row's title is "Написать", and that clicking that row runs only that item's action. The
 * view is added to a container that is measured and laid out at 1080 by 1920, so the list has laid
 * out its rows before they are read.
 */
package ru.gardetra.sbis.design.design_menu

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quick action menu lists its items and runs the action of the one pressed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickActionMenuTest {

    @Test
    fun `the menu lists its items and a press runs the item's action`() {
        val context = RuntimeEnvironment.getApplication()
        val actions = mutableListOf<String>()
        val menu = QuickActionMenu(listOf(
            QuickActionMenuItem("Позвонить") { actions += "call" },
            QuickActionMenuItem("Написать") { actions += "write" }
        ))
        val container = FrameLayout(context)
        val view = menu.createView(context, container)
        container.addView(view)
        // RecyclerView creates child views only during layout, so without this measure and layout
        // pass childCount would be 0.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        container.layout(0, 0, 1080, 1920)

        val list = view.findViewById<RecyclerView>(R.id.quick_action_menu_recycler)!!
        // Both rows fit at 1080 by 1920, so both are present as children.
        assertEquals(2, list.childCount)
        assertEquals("Написать", list.getChildAt(1).findViewById<TextView>(R.id.quick_action_menu_title)!!.text.toString())
        // Clicking the row at index 1 is expected to run only the "write" action, which leaves
        // actions as ["write"].
        list.getChildAt(1).performClick()
        assertEquals(listOf("write"), actions)
    }
}
