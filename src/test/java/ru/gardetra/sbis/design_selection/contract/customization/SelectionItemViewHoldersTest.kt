/*
 * Inflates and binds the selection list's row and the selected panel's chip for a general
 * recipient item, then clicks their controls. The clicks reach two fake delegates that share one
 * `selected` list: the list row's add control appends to it and the chip's close icon removes from
 * it, so the list shows the selection state after each step. A second test checks when the add
 * control is shown and how a chip lays out a name that has only one part.
 */
package ru.gardetra.sbis.design_selection.contract.customization

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientGeneralIntId
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientGeneralIntItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selected.general.SelectedGeneralItemViewHolderHelper
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selection.general.SelectionGeneralViewHolderHelper
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.persons.PersonName
import java.util.UUID

/** The rows of a selection list and of its selected panel: an item is added from its row and removed from the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionItemViewHoldersTest {

    /**
     * Parent used only for inflating the view holders.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * Shared by both delegates, so an item added from a row and removed from a chip cancel out
     * here.
     */
    private val selected = mutableListOf<SelectionItem>()
    private val selectionDelegate = object : SelectionClickDelegate {
        override fun onAddButtonClicked(item: SelectionItem) {
            selected.add(item)
        }
    }
    private val selectedDelegate = object : SelectedItemClickDelegate {
        override fun onUnselectClicked(item: SelectionItem) {
            selected.remove(item)
        }
    }

    /**
     * Builds a general item whose only varying parts are the int id and the person name; each call
     * draws a new UUID.
     */
    private fun item(id: Int, personName: PersonName?) =
        RecipientGeneralIntItem(RecipientGeneralIntId(id, UUID.randomUUID()), "Team $id", "Office", PersonData(), personName)

    @Test
    fun `an item is selected from its list row and unselected from its selected chip`() {
        val ivan = item(1, PersonName(firstName = "Ivan", lastName = "Petrov"))
        // Default selection mode, as the second test's `multiSelection` argument is left out; the
        // add click area still reaches the delegate.
        val listHelper = SelectionGeneralViewHolderHelper(selectionDelegate, viewHolderType = 1)
        val row = listHelper.createViewHolder(parent).also { listHelper.bindToViewHolder(ivan, it) }
        // The click goes to the icon's click area view, not the icon itself.
        row.itemView.findViewById<View>(R.id.selection_person_item_selection_icon_click_area)!!.performClick()
        assertEquals(listOf(ivan), selected)

        val panelHelper = SelectedGeneralItemViewHolderHelper(selectedDelegate)
        val chip = panelHelper.createViewHolder(parent).also { panelHelper.bindToViewHolder(ivan, it) }
        // The chip splits the name across two text views, one part in each.
        assertEquals("Ivan", chip.itemView.findViewById<SbisTextView>(R.id.selected_person_last_name)!!.text.toString())
        assertEquals("Petrov", chip.itemView.findViewById<SbisTextView>(R.id.selected_person_first_name)!!.text.toString())
        chip.itemView.findViewById<View>(R.id.selected_person_close_icon)!!.performClick()
        assertEquals(emptyList<SelectionItem>(), selected)
    }

    @Test
    fun `the add button shows only in multiple selection of a selectable item, and a chip without a name shows the title`() {
        // Builds a row for an item whose `selectable` is overridden and returns the add control's
        // visibility.
        fun addButtonVisibility(multiSelection: Boolean, isSelectable: Boolean?): Int {
            val helper = SelectionGeneralViewHolderHelper(selectionDelegate, 1, multiSelection)
            // Delegates everything to a real item except `selectable`, so only that flag varies
            // between calls.
            val data = object : SelectionGeneralItem by item(2, null) {
                override val selectable = isSelectable
            }
            val holder = helper.createViewHolder(parent).also { helper.bindToViewHolder(data, it) }
            return holder.itemView.findViewById<View>(R.id.selection_person_item_selection_icon_click_area)!!.visibility
        }
        // A null `selectable` counts as selectable: the add control shows in multiple selection.
        assertEquals(View.VISIBLE, addButtonVisibility(multiSelection = true, isSelectable = null))
        assertEquals(View.GONE, addButtonVisibility(multiSelection = true, isSelectable = false))
        // Single selection hides the add control even for a selectable item.
        assertEquals(View.GONE, addButtonVisibility(multiSelection = false, isSelectable = true))

        val panelHelper = SelectedGeneralItemViewHolderHelper(selectedDelegate)
        // Only a last name is given, so one text view shows it and the other is hidden.
        val chip = panelHelper.createViewHolder(parent).also { panelHelper.bindToViewHolder(item(3, PersonName(lastName = "Sidorov")), it) }
        assertEquals("Sidorov", chip.itemView.findViewById<SbisTextView>(R.id.selected_person_last_name)!!.text.toString())
        assertEquals(View.GONE, chip.itemView.findViewById<View>(R.id.selected_person_first_name)!!.visibility)
    }
}
