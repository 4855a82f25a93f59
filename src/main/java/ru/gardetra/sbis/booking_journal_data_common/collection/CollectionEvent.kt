/*
 * Marker type for collection change events, generic over the source item and indexed item types.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

interface CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
