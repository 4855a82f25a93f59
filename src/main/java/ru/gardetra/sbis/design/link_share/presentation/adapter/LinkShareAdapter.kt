/*
 * Feeds the link-share menu list: each item's type picks one of three holder kinds (a clickable
 * command row, a section title or a divider line), and binding hands the item at that position to
 * the holder created for it. Only command rows get the click callback.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter

import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.CustomBlockLineHolder
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.CustomBlockTitleHolder
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.LinkShareHolder
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItemModel

/**
 * Адаптер для отображения списка пунктов команд в меню шаринга ссылки.
 * @property onItemClick обработчик нажатия на пункт из списка.
 */
internal class LinkShareAdapter @Inject constructor() :
    AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * Read only when a command-row holder is created, so a lambda assigned later reaches only
     * holders created afterwards; assign it before the list is first shown.
     */
    var onItemClick: (SbisLinkShareMenuItemModel) -> Unit = {}

    /**
     * The item's type doubles as the view type, so it must equal one of the R.id values matched in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            R.id.sbis_link_share_base_item -> LinkShareHolder(parent, onItemClick)
            R.id.sbis_link_share_custom_block_title -> CustomBlockTitleHolder(parent)
            R.id.sbis_link_share_custom_block_line -> CustomBlockLineHolder(parent)
            else -> AbstractViewHolder(parent)
        }
    }
}
