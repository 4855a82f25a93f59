/*
 * Owns one collection at a time, opened through the wrapper with a filter and a page anchor. It
 * mirrors the collection's items in a local list that the observer callback edits by index. After
 * every edit the whole list is mapped again and emitted as SetItems on a replaying stream. Stub
 * events become StubViewContent, and load events drive the central throbber. State changes run on
 * the main thread, and calls from other threads are posted there. Opening a collection always
 * closes the previous one first, and clearing the ViewModel closes the current one.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud.ScrollManagerImpl
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.PageDirection
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.service.generated.StubType as CollectionStubType

/**
 * Компонент списка CRUD3: держит коллекцию, созданную [wrapper] по фильтру, следит за ней через её наблюдателя и
 * отдаёт её элементы, преобразованные [mapper], в [dataChangeMapped].
 *
 * @param initialFilter фильтр первой коллекции (null - пустой фильтр обёртки)
 * @param pageDirection в какую сторону догружаются страницы
 * @param pageSize размер страницы
 */
internal class ComponentViewModelImpl<COLLECTION, OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM, OUTPUT_ITEM>(
    private val wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM>>,
    mapper: Lazy<ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>>,
    private val stubFactory: Lazy<StubFactory>?,
    private val initialFilter: Lazy<FILTER>? = null,
    private val pageDirection: PageDirection = PageDirection.FORWARD,
    private val pageSize: Long = DEFAULT_PAGE_SIZE,
    private val preloadThreshold: Int = (pageSize / 2).toInt()
) : ViewModel(), ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    /**
     * Used by onMain and by the initial open to run code on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced by resets that carry a mapper; it is read only in publish.
     */
    private var mapper: Lazy<ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>> = mapper
    /**
     * Null before the first open and after close.
     */
    private var collection: COLLECTION? = null
    private var observer: OBSERVER? = null
    /**
     * The last opened filter; reset with a null filter reopens the collection with it.
     */
    private var filter: FILTER? = null
    /**
     * Local copy of the collection's items in collection order. Only the callback and resetForce
     * edit it, always on the main thread.
     */
    private val sourceItems = mutableListOf<SOURCE_ITEM>()
    /**
     * The last mapped list, which the scroll manager reads.
     */
    private var outputItems: List<OUTPUT_ITEM> = emptyList()
    /**
     * True from open or a page request until the collection removes its throbber or ends the
     * update. While it is true, no further pages are requested.
     */
    private var isLoading = false
        set(value) {
            field = value
            updateCentralThrobber()
        }

    /**
     * Replays the latest update to new subscribers, so a view that subscribes later still gets the
     * current list.
     */
    private val updates = BehaviorSubject.create<DataChange.Update<OUTPUT_ITEM>>()
    private val _stubContent = MutableLiveData<StubViewContent?>()
    private val _centralThrobberVisibility = MutableLiveData(false)

    /**
     * hide stops consumers from pushing values into the subject.
     */
    override val dataChangeMapped: Observable<DataChange.Update<OUTPUT_ITEM>> = updates.hide()

    override val stubContent: LiveData<StubViewContent?> get() = _stubContent

    override val centralThrobberVisibility: LiveData<Boolean> get() = _centralThrobberVisibility

    /**
     * Returns a copy, so callers cannot change the local list.
     */
    override val collectionData: List<SOURCE_ITEM> get() = sourceItems.toList()

    override var needScrollToFirstOnReset: Boolean = true

    /**
     * Gets the current mapped items through a lambda and can call reset with a filter.
     */
    private val scrollManagerImpl = ScrollManagerImpl<OUTPUT_ITEM, FILTER>(viewModelScope, { outputItems }) { reset(it) }

    override val scrollManager: ScrollManager<OUTPUT_ITEM, FILTER> get() = scrollManagerImpl

    /**
     * Every method wraps its work in onMain, so the collection may call it from any thread.
     */
    private val callback = object : ObserverCallback<ITEM_WITH_INDEX, SOURCE_ITEM> {

        override fun onReset(items: List<SOURCE_ITEM>) = onMain {
            sourceItems.clear()
            sourceItems.addAll(items)
            publish()
            // Jumps to the top only when needScrollToFirstOnReset is set, and only after the new
            // items have been published.
            if (needScrollToFirstOnReset) scrollManagerImpl.requestJumpToPosition(0)
            scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_RESET)
        }

        override fun onAdd(items: List<ITEM_WITH_INDEX>) = onMain {
            items.forEach {
                // Indices are clamped: with 3 items, an index of 10 appends at 3 and an index of
                // -1 inserts at 0. Items are inserted in the given order, so each index sees the
                // earlier insertions.
                val index = wrapper.value.getIndex(it).toInt().coerceIn(0, sourceItems.size)
                sourceItems.add(index, wrapper.value.getItem(it))
            }
            publish()
        }

        override fun onReplace(items: List<ITEM_WITH_INDEX>) = onMain {
            items.forEach {
                val index = wrapper.value.getIndex(it).toInt()
                // Indices outside the list are ignored.
                if (index in sourceItems.indices) sourceItems[index] = wrapper.value.getItem(it)
            }
            publish()
        }

        override fun onRemove(indices: List<Long>) = onMain {
            // Removing from the highest index down keeps the remaining indices valid. For example,
            // removing 1 and 3 from five items removes index 3 first, then index 1. Out-of-range
            // indices are skipped.
            indices.sortedDescending().forEach { if (it >= 0 && it < sourceItems.size) sourceItems.removeAt(it.toInt()) }
            publish()
        }

        override fun onMove(indexPairs: List<IndexPair>) = onMain {
            indexPairs.forEach { pair ->
                val from = pair.firstIndex.toInt()
                if (from in sourceItems.indices) {
                    val item = sourceItems.removeAt(from)
                    // The target is clamped against the size after removal, so moving the last of
                    // 4 items to index 9 puts it back at index 3.
                    sourceItems.add(pair.secondIndex.toInt().coerceIn(0, sourceItems.size), item)
                }
            }
            publish()
        }

        override fun onAddStub(stubType: CollectionStubType, position: ViewPosition) = onMain {
            // The position is not used. Without a stub factory, the content becomes null.
            _stubContent.value = stubFactory?.value?.create(stubType.toStubType())
        }

        override fun onRemoveStub() = onMain { _stubContent.value = null }

        override fun onAddThrobber(position: ViewPosition) = onMain { isLoading = true }

        override fun onRemoveThrobber() = onMain { isLoading = false }

        override fun onEndUpdate() = onMain {
            // Ending an update also clears loading, even when no throbber was removed.
            isLoading = false
            scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
        }
    }

    init {
        // Posted so the first collection opens after construction. It is skipped if a reset has
        // already opened one, since reset runs at once on the main thread.
        mainHandler.post { if (collection == null) open(initialFilter?.value ?: wrapper.value.createEmptyFilter()) }
    }

    @AnyThread
    override fun reset(filter: FILTER?) {
        // The filter falls back to the last opened filter, then to the wrapper's empty filter.
        onMain { open(filter ?: this.filter ?: wrapper.value.createEmptyFilter()) }
    }

    @AnyThread
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    override fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?) {
        onMain {
            // The mapper is replaced before opening, so the new collection's items are mapped with
            // it.
            if (mapper != null) this.mapper = lazyOf(mapper)
            open(filter ?: this.filter ?: wrapper.value.createEmptyFilter())
        }
    }

    @AnyThread
    override fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>) {
        when (reset) {
            is Reset.Filter -> reset(reset.filter)
            is Reset.Mapper -> onMain {
                // Only remaps the current items; the collection is not reopened.
                mapper = lazyOf(reset.mapper)
                publish()
            }
            is Reset.FilterAndMapper -> @Suppress("DEPRECATION") reset(reset.filter, reset.mapper)
        }
    }

    @AnyThread
    override fun resetForce(filter: FILTER) {
        onMain {
            // The list is emptied and published before the new collection opens, so the old items
            // disappear at once.
            sourceItems.clear()
            publish()
            open(filter)
        }
    }

    @AnyThread
    override fun refresh() {
        // Does nothing when no collection is open.
        onMain { collection?.let { wrapper.value.refresh(it) } }
    }

    override fun loadPageIfNeeded(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val current = collection ?: return
        // A running load or an empty list blocks the request.
        if (isLoading || sourceItems.isEmpty()) return
        val threshold = preloadThreshold
        // Example: with 40 items and a threshold of 15, the next page is requested once the last
        // visible position reaches 25. For BOTHWAY the next page is checked first; the previous
        // page is requested only when the next one is not.
        if (pageDirection != PageDirection.BACKWARD && lastVisiblePosition >= sourceItems.size - threshold) {
            isLoading = true
            wrapper.value.goNext(current, pageSize)
        } else if (pageDirection != PageDirection.FORWARD && firstVisiblePosition <= threshold) {
            isLoading = true
            wrapper.value.goPrev(current, pageSize)
        }
    }

    override fun onCleared() {
        // Releases the collection when the owner clears the ViewModel.
        close()
        super.onCleared()
    }

    /** Открыть новую коллекцию по фильтру [filter] вместо текущей. */
    private fun open(filter: FILTER) {
        // The previous observer and collection are released before a new pair is created.
        close()
        this.filter = filter
        // BOTHWAY starts with a forward anchor.
        val direction = if (pageDirection == PageDirection.BACKWARD) DirectionType.BACKWARD else DirectionType.FORWARD
        val newCollection = wrapper.value.createCollection(filter, wrapper.value.createPaginationAnchor(pageSize, direction))
        val newObserver = wrapper.value.createCollectionObserver(callback)
        wrapper.value.setObserver(newObserver, newCollection)
        collection = newCollection
        observer = newObserver
        // Loading starts before refresh, so the central throbber shows while the list is still
        // empty.
        isLoading = true
        wrapper.value.refresh(newCollection)
    }

    private fun close() {
        // The observer is cancelled before its collection is disposed.
        observer?.let { wrapper.value.cancel(it) }
        collection?.let { wrapper.value.dispose(it) }
        observer = null
        collection = null
    }

    private fun publish() {
        val itemMapper = mapper.value
        // Нажатия элементов обрабатывают сами элементы, действие по умолчанию ничего не делает.
        outputItems = sourceItems.map { itemMapper.map(it) { } }
        // Every change, even a single insertion, is emitted as a full SetItems.
        updates.onNext(SetItems(outputItems))
        updateCentralThrobber()
    }

    /** Загрузка по центру видна, пока коллекция грузится и список пуст. */
    private fun updateCentralThrobber() {
        val visible = isLoading && sourceItems.isEmpty()
        // Set only when the value changes, so observers are not notified again with the same
        // value.
        if (_centralThrobberVisibility.value != visible) _centralThrobberVisibility.value = visible
    }

    private fun onMain(action: () -> Unit) {
        // On the main thread the action runs inline, so its effects are synchronous; from any
        // other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    private fun CollectionStubType.toStubType(): StubType = when (this) {
        // Two collection stub types share the no-data stub.
        CollectionStubType.NO_DATA_STUB, CollectionStubType.ENTRY_NOT_FOUND -> StubType.NO_DATA
        CollectionStubType.BAD_FILTER_STUB -> StubType.BAD_FILTER
        CollectionStubType.NO_NETWORK_STUB -> StubType.NO_NETWORK
        CollectionStubType.SERVER_TROUBLE -> StubType.SERVER_TROUBLE
    }

    internal companion object {
        /**
         * With this default, preloadThreshold defaults to 15.
         */
        const val DEFAULT_PAGE_SIZE = 30L
    }
}
