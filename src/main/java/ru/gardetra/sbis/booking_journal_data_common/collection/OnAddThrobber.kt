/*
 * Event asking for a throbber to be added at the given ViewPosition.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

import ru.gardetra.sbis.service.generated.ViewPosition

class OnAddThrobber<SOURCE_ITEM, ITEM_WITH_INDEX>(val position: ViewPosition):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
