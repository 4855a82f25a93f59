/*
 * Contract for applying collection events to a list and publishing each resulting list to
 * subscribers.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

import io.reactivex.Observable

interface DataProcessor<SOURCE_ITEM, ITEM_WITH_INDEX> {

    val dataChangeObservable: Observable<List<SOURCE_ITEM>>

    val data: List<SOURCE_ITEM>

    fun processCollectionEvent(event: CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>)

    fun clear()

}
