/*
 * Wraps a list item so that header-aware list code can read MediatorInformation from it: the base
 * Item receives the data, the holder helper, the comparator and the options, this class adds its
 * own decoration, and provideData exposes the mediator data given at construction.
 */
package ru.gardetra.showcase.company_details_about.domain

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.HeaderItemDataProvider

/**
 * Элемент ленты "О компании" со своим оформлением [decoration] и данными для шапки меню [mediatorInformation].
 */
class CompanyWidgetItem(
    data: Any,
    viewHolderHelper: ViewHolderHelper<Any, AbstractViewHolder<Any>>,
    comparableItem: ComparableItem<Any>,
    options: Options,
    override val decoration: ItemDecoration,
    private val mediatorInformation: MediatorInformation
) : Item<Any, AbstractViewHolder<Any>>(data, viewHolderHelper, comparableItem, options), HeaderItemDataProvider {

    /**
     * Returns the mediator data, not the item's data, so a header provider reading this item gets
     * isMenu, chipsIds and isTopItem instead of the widget itself.
     */
    override fun provideData(): Any = mediatorInformation
}
