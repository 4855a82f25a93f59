/*
 * Event asking for the throbber to be removed; it carries no data.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

class OnRemoveThrobber<SOURCE_ITEM, ITEM_WITH_INDEX>:
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
