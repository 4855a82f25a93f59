package ru.gardetra.sbis.booking_journal_data_common.collection

/**
 * Событие добавления нового элемента в коллекцию
 *
 * @property itemsWithIndex - список пар "индекс-элемент"
 */
class OnAdd<SOURCE_ITEM, ITEM_WITH_INDEX>(val itemsWithIndex: List<ITEM_WITH_INDEX>):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
