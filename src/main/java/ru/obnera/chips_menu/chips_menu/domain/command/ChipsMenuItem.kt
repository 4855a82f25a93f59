/*
 * A list item that wraps menu data for the shared list component. Diffing goes through a separate
 * comparable menu item rather than through the data, and the item gives header code its
 * MediatorInformation.
 */
package ru.obnera.chips_menu.chips_menu.domain.command

import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.HeaderItemDataProvider

/**
 * Элемент списка меню-чипсов: сравнивается самим элементом меню [comparable], со своим оформлением
 * и данными для шапки ([MediatorInformation]).
 */
class ChipsMenuItem(
    data: ChipsMenuDataItem<Any>,
    holderHelper: ViewHolderHelper<Any, AbstractViewHolder<Any>>,
    comparable: ChipsMenuDataItem<Any>,
    options: Options,
    override val decoration: ItemDecoration,
    private val information: MediatorInformation
) : Item<Any, AbstractViewHolder<Any>>(
    data,
    holderHelper,
    object : ComparableItem<Any> {
        /**
         * Both diff checks delegate to comparable, so the result depends only on it and not on
         * data.
         */
        override fun areTheSame(otherItem: Any): Boolean = comparable.areTheSame(otherItem)

        override fun hasTheSameContent(otherItem: Any): Boolean = comparable.hasTheSameContent(otherItem)
    },
    options
), HeaderItemDataProvider {

    // The information is returned as Any, so header code must cast it to MediatorInformation to
    // read chipsIds.
    override fun provideData(): Any = information
}
