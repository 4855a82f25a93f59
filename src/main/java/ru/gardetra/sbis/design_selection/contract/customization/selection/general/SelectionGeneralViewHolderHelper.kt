package ru.gardetra.sbis.design_selection.contract.customization.selection.general

import android.view.ViewGroup

import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Реализация [ViewHolderHelper] для создания строки общего элемента выбора.
 *
 * @property clickDelegate       обработчик нажатий на элемент.
 * @property viewHolderType      тип [RecyclerView.ViewHolder].
 * @property isMultiSelection    признак множественного выбора.
 */
class SelectionGeneralViewHolderHelper internal constructor(
    private val clickDelegate: SelectionClickDelegate,
    private val viewHolderType: Int,
    private val isMultiSelection: Boolean = true
) : ViewHolderHelper<SelectionGeneralItem, SelectionGeneralViewHolder> {

    override fun getViewHolderType(): Any = viewHolderType

    /**
     * Every row gets this helper's delegate and selection mode, both fixed at construction.
     */
    override fun bindToViewHolder(data: SelectionGeneralItem, viewHolder: SelectionGeneralViewHolder) {
        viewHolder.bind(data, clickDelegate, isMultiSelection)
    }

    /**
     * The item view is built from the parent's context only and is not added to parentView here.
     */
    override fun createViewHolder(parentView: ViewGroup) = SelectionGeneralViewHolder(parentView)
}
