/*
 * Wraps a fake recipients controller in `SelectionControllerWrapperImpl` and checks selection and
 * list loading through it. A mapper turns each fake `RecipientViewModel` back into a test item by
 * the position of its UUID in `uuids`, and turns an item id into a `RecipientId`. The first test
 * covers preselection, change callbacks and single choice. The second checks that the collection
 * request carries the trimmed search text, the folder and the page size.
 */
package ru.gardetra.sbis.design_selection_common.controller

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientGeneralIntId
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.recipients.generated.EmployeeProfileId
import ru.gardetra.sbis.recipients.generated.RecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import java.util.ArrayList
import java.util.UUID

/** Selection over the recipients controller: selected items, their change callback and the list's collections. */
class SelectionControllerWrapperImplTest {

    /**
     * A data class, so items rebuilt by the mapper compare equal to `item(n)` with the same index.
     */
    private data class Item(override val id: RecipientGeneralIntId) : SelectionItem

    /**
     * Fixed per test instance, so an item's index can be recovered from its UUID.
     */
    private val uuids = List(4) { UUID.randomUUID() }
    private fun item(index: Int) = Item(RecipientGeneralIntId(index, uuids[index]))

    /** The core's recipients controller as this test sees it: the selected recipients in order. */
    private val controller = object : RecipientController() {
        // The selection in insertion order, which is the order `getSelectedRecipients` returns.
        val selected = mutableListOf<RecipientId>()
        // The arguments of the last `get` call, for the collection test to inspect.
        var requested: Pair<RecipientFilter, Pagination<RecipientAnchor>>? = null

        // Each view model is keyed by the employee's person UUID; the mapper's `getSourceId`
        // always fills `employee`, so the `!!` holds for ids made here.
        override fun getSelectedRecipients(isConfirming: Boolean) =
            ArrayList(selected.map { RecipientViewModel(id = it.employee!!.personUuid) })
        override fun hasSelectedRecipients() = selected.isNotEmpty()
        // Clears before adding, so a single choice leaves exactly one recipient selected.
        override fun replaceSelected(recipient: RecipientId) {
            selected.clear()
            selected.add(recipient)
        }
        override fun select(recipient: RecipientId): CommandStatus {
            selected.add(recipient)
            return CommandStatus()
        }
        override fun unselect(recipient: RecipientId) {
            selected.remove(recipient)
        }
        // Records its arguments and returns a collection whose methods do nothing, since the test
        // only inspects the request.
        override fun get(filter: RecipientFilter, pagination: Pagination<RecipientAnchor>): Collection<RecipientViewModel> {
            requested = filter to pagination
            return object : Collection<RecipientViewModel> {
                override fun prev(anchorIndex: Long) = Unit
                override fun next(anchorIndex: Long) = Unit
                override fun refresh() = Unit
                override fun setObserver(observer: CollectionObserver<RecipientViewModel>?) = Unit
                override fun dispose() = Unit
            }
        }
    }

    private val mapper = object : SelectionItemMapper<RecipientViewModel, RecipientId, Item, SelectionItemId> {
        // Recovers the index from the UUID, so `uuids[0]` maps back to `item(0)`.
        override fun map(source: RecipientViewModel) = item(uuids.indexOf(source.id))
        override fun getSourceId(id: SelectionItemId) =
            RecipientId(employee = EmployeeProfileId((id as RecipientGeneralIntId).uuid))
    }

    /**
     * The same instance is passed to the wrapper, so setting `searchQuery` here reaches the filter
     * the wrapper builds.
     */
    private val filterHelper = SelectionFilterHelper()

    /**
     * The folder uses the fourth UUID, which no selected item uses.
     */
    private val folder = object : SelectionFolderItem {
        override val id = RecipientGeneralIntId(3, uuids[3])
        override val title = "Sales"
    }

    private val wrapper = SelectionControllerWrapperImpl(
        lazy { object : RecipientControllerProvider() { override fun getRecipientController() = controller } },
        object : SelectionConfig { override val requestKey = "recipients" },
        mapper,
        folder,
        SelectionSourcesImportHelper(listOf(mapper.getSourceId(item(0).id))),
        filterHelper
    )

    @Test
    fun `preselected items come first, selection changes are reported, and a single choice replaces the rest`() {
        var changes = 0
        // Counts calls to the callback; only notified changes should reach it.
        wrapper.setOnFilterChangedCallback { changes++ }
        assertEquals(listOf(item(0)), wrapper.getSelectedItems())

        wrapper.select(item(1).id, withNotify = true)
        wrapper.select(item(2).id, withNotify = false)
        wrapper.unselect(item(0).id)
        assertEquals(listOf(item(1), item(2)), wrapper.getAllSelectedItems())
        // Only the `select` call with `withNotify = true` reached the callback; the silent select
        // and the unselect added nothing.
        assertEquals(1, changes)

        // Returns the chosen item and replaces the whole selection with it.
        assertEquals(item(2), wrapper.singleComplete(item(2).id))
        assertEquals(listOf(item(2)), wrapper.getSelectedItems())
        assertTrue(wrapper.hasSelectedItems())
    }

    @Test
    fun `the list's collection shows the folder's recipients found by the trimmed search text, page by page`() {
        // Padding on both sides; the request below must carry just "Iv".
        filterHelper.searchQuery = "  Iv "
        val collectionWrapper = wrapper.getSelectionCollectionWrapper()
        val filter = collectionWrapper.createEmptyFilter()
        // A forward page of 30 recipients.
        val page = collectionWrapper.createPaginationAnchor(30, DirectionType.FORWARD)
        collectionWrapper.createCollection(filter, page)

        // The filter pairs the trimmed text with the folder's recipient id, so the list shows only
        // that folder's recipients.
        assertEquals(RecipientFilter("Iv", mapper.getSourceId(folder.id)), controller.requested?.first)
        assertEquals(30L, controller.requested?.second?.pageSize)
    }
}
