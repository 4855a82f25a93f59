/*
 * Accepts data-change events for sectioned list items and discards them, for a subscription that
 * needs a listener but no reaction.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.list.view.item.Item

/**
 * Пустой обработчик изменений данных в списке.
 */
private object SubscribeToDataChangeListener : (DataChange<ItemWithSection<Item<*, *>>>) -> Unit {

    override operator fun invoke(dataChange: DataChange<ItemWithSection<Item<*, *>>>) {}
}
