package ru.gardetra.sbis.booking_journal_data_common.collection

/**
 * Событие удаления элемента из коллекции
 *
 * @property indexes - список индексов
 */
class OnRemove<SOURCE_ITEM, ITEM_WITH_INDEX>(val indexes: List<Long>):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
