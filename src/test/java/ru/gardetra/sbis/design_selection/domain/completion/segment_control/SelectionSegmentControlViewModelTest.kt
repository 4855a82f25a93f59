/*
 * Drives the segment control's view model through selected-data and search-focus updates,
 * recording each published visibility and mode list. The config's `SelectionAvailableTypes`
 * decides the modes, giving persons alone while the search is focused. The suggestion flag needs
 * at least two modes. Without a config the control publishes hidden with no modes.
 */
package ru.gardetra.sbis.design_selection.domain.completion.segment_control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.AlwaysShowSegmentControlBehavior
import ru.gardetra.sbis.communication_decl.selection.SelectionAvailableTypes
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientGeneralIntId
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import java.util.UUID

/** The selection modes' segment control: shown by the selected items, its modes following the selection and the search focus. */
class SelectionSegmentControlViewModelTest {

    /**
     * The two types differ by id; each takes an icon from an opposite end of the enum just so
     * their icons differ too.
     */
    private val persons = SelectionType(SelectionTypeId("persons"), icon = SbisMobileIcon.Icon.values().first())
    private val groups = SelectionType(SelectionTypeId("groups"), icon = SbisMobileIcon.Icon.values().last())

    /** While searching only persons can be picked; otherwise both modes, groups first. */
    private val availableTypes = object : SelectionAvailableTypes {
        override fun onSelectedChanged(selected: List<SelectionItemId>, isSearchFocused: Boolean) =
            if (isSearchFocused) listOf(persons) else listOf(groups, persons)
    }

    @Test
    fun `the modes are republished only when their set changes, and the hint needs two modes`() {
        val viewModel = SelectionSegmentControlViewModel(
            SelectionTypesConfig(
                types = listOf(persons, groups),
                visibilityBehavior = AlwaysShowSegmentControlBehavior,
                selectionAvailableTypes = availableTypes
            )
        )
        // Test observers record every value published from here on, so the later `assertValues`
        // calls see the full history.
        val types = viewModel.selectionAvailableTypes.test()
        val visible = viewModel.segmentControlVisible.test()
        val item = object : SelectionItem {
            override val id = RecipientGeneralIntId(1, UUID.randomUUID())
        }

        // Enables the first-use suggestion; `segmentControlSuggestMayBeVisible` then depends only
        // on how many modes are available.
        viewModel.needShowFirstUseSuggestion(true)
        viewModel.setSelectedData(SelectedData(listOf(item)))
        // Visibility starts hidden and turns visible once selected data arrives, under the
        // always-show behaviour.
        visible.assertValues(false, true)
        // Only the config's own list has been published: no call so far changed the set of modes.
        types.assertValues(listOf(persons, groups))
        assertTrue(viewModel.segmentControlSuggestMayBeVisible)

        // A focused search leaves persons as the only mode, and one mode is too few for the
        // suggestion.
        viewModel.updateSegmentControlOnSearchFocusChange(listOf(item.id), hasFocus = true)
        assertFalse(viewModel.segmentControlSuggestMayBeVisible)
        viewModel.updateSegmentControlOnSearchFocusChange(listOf(item.id), hasFocus = false)
        // Unfocusing brings back both modes, in the order `availableTypes` returns them, groups
        // first.
        types.assertValues(listOf(persons, groups), listOf(persons), listOf(groups, persons))
        assertEquals(true, viewModel.segmentControlSuggestMayBeVisible)
    }

    @Test
    fun `without a modes config the control stays hidden with no modes`() {
        val viewModel = SelectionSegmentControlViewModel(null)
        viewModel.setSelectedData(SelectedData(emptyList()))
        // Without a config, selected data still publishes only the hidden state, and the mode list
        // stays empty.
        viewModel.segmentControlVisible.test().assertValues(false)
        viewModel.selectionAvailableTypes.test().assertValues(emptyList())
    }
}
