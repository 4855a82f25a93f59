/*
 * Dialog with a single-choice list of YES and NO. The current value arrives as its enum name in
 * the arguments. A tap publishes the chosen value's name as a fragment result under REQUEST_KEY
 * and closes the dialog. NOT_SET can be passed in but can never be chosen.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/**
 * Окно выбора логического значения: "да" или "нет". Выбор отдается результатом фрагмента по ключу [REQUEST_KEY].
 */
class BooleanPickerFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val values = arrayOf(BooleanValue.YES, BooleanValue.NO)
        // The arguments store the enum name, so valueOf restores it; a missing entry gives null.
        val current = args.getString(ARG_CURRENT)?.let { BooleanValue.valueOf(it) }
        // indexOf gives 0 for YES, 1 for NO and -1 for NOT_SET or null, and -1 leaves no item
        // checked. The labels array must stay in the same order as values, since which indexes
        // both.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setSingleChoiceItems(
                arrayOf(getString(R.string.edoaddfields_boolean_true), getString(R.string.edoaddfields_boolean_false)),
                values.indexOf(current)
            ) { dialog, which ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_VALUE to values[which].name))
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        const val REQUEST_KEY = "edoaddfields_boolean_picker_request"
        const val RESULT_VALUE = "edoaddfields_boolean_picker_value"
        private const val ARG_TITLE = "title"
        private const val ARG_CURRENT = "current"
        private const val ARG_ATOM_ID = "atom_id"

        /**
         * Packs the title, the current value's name and atomId into the arguments.
         */
        fun newInstance(title: String, currentAppliedValue: BooleanValue, atomId: String?) =
            BooleanPickerFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_CURRENT to currentAppliedValue.name, ARG_ATOM_ID to atomId)
            }
    }
}
