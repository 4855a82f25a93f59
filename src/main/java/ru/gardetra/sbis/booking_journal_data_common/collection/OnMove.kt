package ru.gardetra.sbis.booking_journal_data_common.collection

/**
 * Событие перемещения элемента коллекции
 *
 * @property indexesFromTo - список пар
 */
class OnMove<SOURCE_ITEM, ITEM_WITH_INDEX>(val indexesFromTo: List<Pair<Long, Long>>):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
