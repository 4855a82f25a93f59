/*
 * Event asking for the stub to be removed; it carries no data.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

class OnRemoveStub<SOURCE_ITEM, ITEM_WITH_INDEX>:
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
