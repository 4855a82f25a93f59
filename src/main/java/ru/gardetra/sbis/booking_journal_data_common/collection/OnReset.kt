/*
 * Event carrying newItems, a full list of source items with no indices.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

class OnReset<SOURCE_ITEM, ITEM_WITH_INDEX>(val newItems: List<SOURCE_ITEM>):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
