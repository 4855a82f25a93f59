/*
 * Connects the selected general item holder to the list framework. Each holder it creates gets the
 * same click delegate, so every row reports its unselect taps to one place, and binding is passed
 * straight to the holder's own bind method.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.general

import android.view.ViewGroup

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Реализация [ViewHolderHelper] для создания [SelectedGeneralItemViewHolder].
 *
 * @param clickDelegate делегат для нажатий.
 */
internal class SelectedGeneralItemViewHolderHelper(
    private val clickDelegate: SelectedItemClickDelegate
) : ViewHolderHelper<SelectionGeneralItem, SelectedGeneralItemViewHolder> {

    /**
     * @see ViewHolderHelper.bindToViewHolder
     */
    override fun bindToViewHolder(
        data: SelectionGeneralItem,
        viewHolder: SelectedGeneralItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    /**
     * @see ViewHolderHelper.createViewHolder
     */
    override fun createViewHolder(parentView: ViewGroup): SelectedGeneralItemViewHolder {
        // Each call builds a new holder, which inflates a fresh row view for parentView without
        // attaching it.
        return SelectedGeneralItemViewHolder(parentView, clickDelegate)
    }
}
