/*
 * Keeps an ordered item list behind a lock and applies index-based edits to it. Each edit mutates
 * the list inside synchronized(currentData), then emits a copied snapshot. Indices arrive as Long
 * and are narrowed with toInt(). processCollectionEvent is left to subclasses.
 */
package ru.gardetra.sbis.booking_journal_data_common.collection

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Collections

abstract class DataProcessorImpl<SOURCE_ITEM, ITEM_WITH_INDEX> : DataProcessor<SOURCE_ITEM, ITEM_WITH_INDEX> {


    private val _dataChangeSubject: PublishSubject<List<SOURCE_ITEM>> = PublishSubject.create()

    /**
     * observeOn(Schedulers.single()) delivers every snapshot on one shared thread, in emission
     * order.
     */
    override val dataChangeObservable: Observable<List<SOURCE_ITEM>> =
        _dataChangeSubject.observeOn(Schedulers.single())

    private val currentData: MutableList<SOURCE_ITEM> = ArrayList()

    override fun clear() {
        synchronized(currentData) {
            currentData.clear()
            // toList() copies the list, so subscribers never see later edits to currentData.
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

    override val data: List<SOURCE_ITEM>
        get() = synchronized(currentData) { currentData }

    fun reset(newItems: List<SOURCE_ITEM>) {
        synchronized(currentData) {
            currentData.clear()
            currentData.addAll(newItems)
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

    fun add(indexAndItemList: List<Pair<Long, SOURCE_ITEM>>) {
        synchronized(currentData) {
            indexAndItemList.forEach {
                // Inserts run in list order, so each index refers to the list after the earlier
                // inserts: pairs (0,a),(0,b) give [b,a,...].
                currentData.add(it.first.toInt(), it.second)
            }
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

    fun remove(indexes: List<Long>) {
        synchronized(currentData) {
            indexes.forEach {
                // Each removal shifts the later items, so indices [0,0] on [a,b,c] drop a, then b.
                currentData.removeAt(it.toInt())
            }
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

    fun move(indexesFromTo: List<Pair<Long, Long>>) {
        synchronized(currentData) {
            indexesFromTo.forEach {
                // Exchanges the two positions rather than shifting items: (0,2) on [a,b,c] gives
                // [c,b,a].
                Collections.swap(currentData, it.first.toInt(), it.second.toInt())
            }
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

    fun replace(pairs: List<Pair<Long, SOURCE_ITEM>>) {
        synchronized(currentData) {
            pairs.forEach {
                currentData[it.first.toInt()] = it.second
            }
            _dataChangeSubject.onNext(currentData.toList())
        }
    }

}
