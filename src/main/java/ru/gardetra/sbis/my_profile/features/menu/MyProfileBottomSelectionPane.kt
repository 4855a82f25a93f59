package ru.gardetra.sbis.my_profile.features.menu

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Нижняя формочка выбора одного пункта из списка. Выбранный пункт возвращается результатом
 * фрагмента с ключом [code] формочки: строка пункта лежит по ключу [SELECTED_ITEM].
 */
class MyProfileBottomSelectionPane : DialogFragment() {

    private val code: String
        get() = requireArguments().getString(ARG_CODE).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = requireArguments().getStringArrayList(ARG_ITEMS).orEmpty()
        val selectedItem = requireArguments().getString(ARG_SELECTED_ITEM)
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items.toTypedArray(), items.indexOf(selectedItem)) { dialog, which ->
                parentFragmentManager.setFragmentResult(code, bundleOf(SELECTED_ITEM to items[which]))
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        /** Ключ выбранного пункта в результате. */
        const val SELECTED_ITEM = "MY_PROFILE_BOTTOM_SELECTION_PANE_SELECTED_ITEM"

        private const val ARG_CODE = "ARG_CODE"
        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_SELECTED_ITEM = "ARG_SELECTED_ITEM"

        /**
         * Показать формочку [code] с пунктами [items] и отмеченным [selectedItem] в [fragmentManager],
         * даже если состояние фрагментов уже сохранено.
         */
        fun showAllowingStateLoss(
            code: String,
            items: List<String>,
            fragmentManager: FragmentManager,
            selectedItem: String?
        ) {
            val pane = MyProfileBottomSelectionPane().apply {
                arguments = bundleOf(
                    ARG_CODE to code,
                    ARG_ITEMS to ArrayList(items),
                    ARG_SELECTED_ITEM to selectedItem
                )
            }
            fragmentManager.beginTransaction().add(pane, code).commitAllowingStateLoss()
        }
    }
}
