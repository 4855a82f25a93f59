/*
 * Shows string options in a bottom sheet and reports the tapped one. showAllowingStateLoss packs
 * the dialog code, the options and the selected option into arguments. onCreateView inflates one
 * TextView row per option and marks the row equal to the selected string. A tap passes code,
 * position and text to the parent fragment or the activity, whichever implements
 * OptionClickListener first, and then dismisses the sheet.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.design.design_dialogs.R

private const val DIALOG_CODE_ARG = "BottomSelectionPane:DIALOG_CODE"
private const val OPTIONS_ARG = "BottomSelectionPane:OPTIONS"
private const val SELECTED_ARG = "BottomSelectionPane:SELECTED"
/**
 * Each call adds a new pane under this same tag; panes already shown are not replaced.
 */
private const val TAG = "BottomSelectionPane"

/**
 * Шторка снизу со списком вариантов; выбор получает [OptionClickListener] родительского фрагмента или активити.
 */
class BottomSelectionPane : BottomSheetDialogFragment() {

    /** Получатель выбора варианта. */
    interface OptionClickListener {

        /** В шторке [dialogCode] выбран вариант [optionTitle] на позиции [position]. */
        fun onOptionClick(dialogCode: Int, position: Int, optionTitle: Any?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // A missing code reads as 0.
        val code = args.getInt(DIALOG_CODE_ARG)
        val selected = args.getString(SELECTED_ARG)
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A missing options list gives an empty sheet.
        args.getStringArrayList(OPTIONS_ARG).orEmpty().forEachIndexed { position, option ->
            val item = inflater.inflate(R.layout.design_dialogs_bottom_selection_item, list, false) as TextView
            item.text = option
            // Plain string equality, so every option equal to the selected string is marked.
            item.isSelected = option == selected
            item.setOnClickListener {
                // The parent fragment is preferred over the activity; if neither implements the
                // listener, the tap only dismisses.
                val listener = parentFragment as? OptionClickListener ?: activity as? OptionClickListener
                listener?.onOptionClick(code, position, option)
                dismissAllowingStateLoss()
            }
            list.addView(item)
        }
        return list
    }

    companion object {

        /** Показать шторку [dialogCode] с вариантами [options], даже если состояние экрана уже сохранено. */
        @JvmStatic
        fun showAllowingStateLoss(
            dialogCode: Int,
            options: ArrayList<String>,
            fragmentManager: FragmentManager,
            selectedOption: String? = null
        ) {
            val pane = BottomSelectionPane().apply {
                arguments = bundleOf(
                    DIALOG_CODE_ARG to dialogCode,
                    OPTIONS_ARG to options,
                    SELECTED_ARG to selectedOption
                )
            }
            // commitAllowingStateLoss lets the pane show after onSaveInstanceState, though such a
            // pane can be missing after the state is restored.
            fragmentManager.beginTransaction().add(pane, TAG).commitAllowingStateLoss()
        }
    }
}
