/*
 * Exercises SwipeableElementItem without a RecyclerView. It creates a view holder over a
 * FrameLayout parent and binds items to it the way an adapter would. Each item wraps a Row, and
 * the Row's colour becomes the SwipeableModel's customBackgroundColor, so a bind sets both the
 * text from updateView and the row's background.
 */
package ru.gardetra.sbis.catalog_common.view

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart.views
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/** A swipeable row of the catalog's lists: it shows the item bound to it, its background following the item's model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeableElementItemTest {

    /**
     * The smallest item that fits: the id required by ItemInterfaceWithId plus an optional
     * background colour.
     */
    private data class Row(override val id: UUID?, val color: BackgroundColor?) : ItemInterfaceWithId

    /**
     * Each call gets a fresh random id. updateView always writes "1 шт", and the swipe model takes
     * the id's string and the row's colour.
     */
    private fun item(color: BackgroundColor?) = SwipeableElementItem(
        item = Row(UUID.randomUUID(), color),
        createView = { TextView(RuntimeEnvironment.getApplication()) },
        updateView = { view, _, _ -> view.text = "1 шт" },
        updateSwipeableLayout = { row, _ -> SwipeableModel(row.id.toString(), false, customBackgroundColor = row.color) }
    )

    @Test
    fun `a bound row shows its item`() {
        val row = item(null)
        val holder = row.createItemViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        row.bindViewHolder(holder)

        // Exactly one TextView must be found, the one createView made, and it must show the text
        // that updateView set.
        assertEquals("1 шт", holder.itemView.views().filterIsInstance<TextView>().single().text.toString())
    }

    @Test
    fun `a row reused for an item without a colour loses the previous item's colour`() {
        val stacked = item(BackgroundColor.STACK)
        val holder = stacked.createItemViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        stacked.bindViewHolder(holder)

        // A second item with no colour is bound to the holder that already shows STACK, just as a
        // recycled row would be; its background must be cleared rather than kept.
        item(null).bindViewHolder(holder)

        assertNull(holder.itemView.background)
    }
}
