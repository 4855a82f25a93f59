/*
 * Wraps one warehouse balance row as a list item that is also its own view holder helper. It
 * creates a NomBalanceItemView for each holder and binds the row model into it, together with a
 * fixed sum column width.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Элемент списка остатков: строка [NomBalanceItemView] с суммой шириной [balanceSumWidth].
 */
internal class NomBalanceListElement(
    item: NomBalanceItemModel,
    private val balanceSumWidth: Int
) : Item<NomBalanceItemModel, RecyclerView.ViewHolder>(item, null),
    ViewHolderHelper<NomBalanceItemModel, RecyclerView.ViewHolder> {

    /**
     * Each holder gets a fresh NomBalanceItemView that is full width and content height. The
     * anonymous subclass exists because RecyclerView.ViewHolder is abstract.
     */
    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            NomBalanceItemView(parentView.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        ) {}

    /**
     * The cast holds because createViewHolder only builds NomBalanceItemView holders, and every
     * row gets the same balanceSumWidth.
     */
    override fun bindToViewHolder(data: NomBalanceItemModel, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as NomBalanceItemView).setData(data, balanceSumWidth)
    }
}
