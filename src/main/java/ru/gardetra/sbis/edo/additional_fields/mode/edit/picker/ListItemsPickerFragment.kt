/*
 * Shows a dialog for picking one or several list items and reports the choice through the fragment
 * result API under REQUEST_KEY, with the items under RESULT_ITEMS. newInstance puts the setup into
 * the arguments bundle, and onCreateDialog reads it back, so it survives fragment recreation. In
 * single mode a tap sends the tapped item at once; in multi mode taps only toggle a local array
 * and the OK button sends the checked items.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.common.R as RCommonUiR

/**
 * Окно выбора пунктов списка (одного или нескольких). Выбранные пункты отдаются результатом фрагмента
 * по ключу [REQUEST_KEY].
 */
class ListItemsPickerFragment : DialogFragment() {

    /**
     * The untyped Bundle parcelable getters are deprecated on newer Android APIs.
     */
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing argument becomes an empty list, which gives a dialog with no rows.
        val items = args.getParcelableArrayList<ListItem>(ARG_ITEMS).orEmpty()
        val selected = args.getParcelableArrayList<ListItem>(ARG_SELECTED).orEmpty()
        val titles = items.map { it.title }.toTypedArray()
        val builder = AlertDialog.Builder(requireContext()).setTitle(args.getString(ARG_TITLE))
        if (args.getBoolean(ARG_SINGLE)) {
            // Items are matched to the preselection by id, not by equality. For items [A, B, C]
            // and selected [B], row 1 starts checked. If nothing matches, indexOfFirst gives -1
            // and no row is checked.
            builder.setSingleChoiceItems(titles, items.indexOfFirst { item -> selected.any { it.id == item.id } }) { dialog, which ->
                sendResult(listOf(items[which]))
                dialog.dismiss()
            }
        } else {
            // For items [A, B, C] and selected [A, C], this gives [true, false, true].
            val checked = BooleanArray(items.size) { index -> selected.any { it.id == items[index].id } }
            // The listener only updates the local array. Unchecking every row and pressing OK
            // sends an empty list.
            builder.setMultiChoiceItems(titles, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(RCommonUiR.string.dialog_button_ok) { _, _ ->
                    sendResult(items.filterIndexed { index, _ -> checked[index] })
                }
        }
        return builder.create()
    }

    /**
     * The picked list is copied into an ArrayList before it goes into the result bundle.
     */
    private fun sendResult(picked: List<ListItem>) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_ITEMS to ArrayList(picked)))
    }

    companion object {
        const val REQUEST_KEY = "edoaddfields_list_items_picker_request"
        const val RESULT_ITEMS = "edoaddfields_list_items_picker_items"
        private const val ARG_TITLE = "title"
        private const val ARG_SELECTED = "selected"
        private const val ARG_ITEMS = "items"
        private const val ARG_SINGLE = "single"
        private const val ARG_SEARCHABLE = "searchable"
        private const val ARG_ATOM_ID = "atom_id"

        fun newInstance(
            title: String,
            selectedItems: ArrayList<ListItem>,
            listItems: ArrayList<ListItem>,
            singleSelectionOnly: Boolean,
            isSearchable: Boolean,
            atomId: String?
        ) = ListItemsPickerFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_SELECTED to selectedItems,
                ARG_ITEMS to listItems,
                ARG_SINGLE to singleSelectionOnly,
                ARG_SEARCHABLE to isSearchable,
                ARG_ATOM_ID to atomId
            )
        }
    }
}
