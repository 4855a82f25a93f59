/*
 * Adapts a controller message collection to the list-component contract. setCollection subscribes
 * to the collection's events on the main thread, and onCollectionEvent applies each add, remove,
 * replace or reset to sourceItems. publishItems then maps those items through mapper into
 * outputItems and posts them as one full SetItems change. reset does not reopen a collection
 * itself: it only posts the filter through onChangeFilter, and the new collection comes back
 * through setCollection. Paging forward is gated by hasMore from the last OnEndUpdate.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud.ScrollManagerImpl
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.crud4.data.CollectionEvent
import ru.gardetra.sbis.crud4.data.HierarchyCollectionObserverImpl
import ru.gardetra.sbis.crud4.data.OnAdd
import ru.gardetra.sbis.crud4.data.OnAddStub
import ru.gardetra.sbis.crud4.data.OnEndUpdate
import ru.gardetra.sbis.crud4.data.OnPath
import ru.gardetra.sbis.crud4.data.OnRemove
import ru.gardetra.sbis.crud4.data.OnRemoveStub
import ru.gardetra.sbis.crud4.data.OnReplace
import ru.gardetra.sbis.crud4.data.OnReset
import ru.gardetra.sbis.crud4.data.OnSelect
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Message key as the collection uses it: a UUID paired with a Boolean.
 */
private typealias MessageId = ParcelableTuple2<UUID, Boolean>
private typealias MessagePath = PathModel<MessageId, HashMap<String, String>>

/**
 * Компонент списка сообщений переписки над коллекцией сообщений контроллера: держит её сообщения
 * (от новых к старым) и отдаёт их преобразованными [mapper] в сообщения переписки. Коллекция
 * сообщений плоская: папок в ней нет.
 *
 * @param mapper сообщения коллекции в сообщения переписки, в том же порядке.
 */
internal class ConversationComponentViewModel<MESSAGE : BaseConversationMessage>(
    private val mapper: (List<Message>) -> List<MESSAGE>
) : ViewModel(), ComponentViewModel<MESSAGE, MessageCollectionFilter, Message, MessagePath, MessageId> {

    // Collection currently observed. It is null before setCollection and after releaseCollection,
    // and while null, selection, refresh and paging calls do nothing.
    private var collection: HierarchyCollection<Message, MessageId>? = null
    private var eventsDisposable: Disposable? = null
    // Raw decorated items in collection order, kept in step with the collection's index-based add,
    // remove and replace events.
    private val sourceItems = mutableListOf<Decorated<Message, MessageId>>()
    // Last mapped list, which the scroll manager also reads through its lambda.
    private var outputItems: List<MESSAGE> = emptyList()
    // Whether the last OnEndUpdate reported more items forward; gates loadNextPageIfNeeded.
    private var hasMore = false

    private val _dataChange = MutableLiveData<DataChange<MESSAGE>>()
    private val _stubContent = MutableLiveData<StubViewContent?>()
    // Starts hidden until the collection sends OnAddStub.
    private val _stubVisibility = MutableLiveData(false)
    private val _onChangeFilter = MutableLiveData<MessageCollectionFilter?>()
    private val _onPath = MutableLiveData<List<MessagePath>>()
    private val _onOpenFolder = MutableLiveData<Pair<MessageId?, MessageId?>>()
    private val _selectedSizeChange = MutableLiveData<SelectionCounter>()
    private val _onItemClickFlow = MutableSharedFlow<Decorated<Message, MessageId>>(extraBufferCapacity = 1)
    private val _onCustomAction = MutableSharedFlow<Pair<Decorated<Message, MessageId>, String>>(extraBufferCapacity = 1)

    // The scroll manager reads outputItems through a lambda, so it sees the most recently
    // published list.
    private val scrollManagerImpl = ScrollManagerImpl<MESSAGE, MessageCollectionFilter>(viewModelScope, { outputItems }) { reset(it) }

    override val scrollManager: ScrollManager<MESSAGE, MessageCollectionFilter> get() = scrollManagerImpl
    override val dataChange: LiveData<DataChange<MESSAGE>> get() = _dataChange
    override val stubContent: LiveData<StubViewContent?> get() = _stubContent
    override val stubVisibility: LiveData<Boolean> get() = _stubVisibility
    override val onOpenFolder: LiveData<Pair<MessageId?, MessageId?>> get() = _onOpenFolder
    override val selectedSizeChange: LiveData<SelectionCounter> get() = _selectedSizeChange
    override val onChangeFilter: LiveData<MessageCollectionFilter?> get() = _onChangeFilter
    override val onPath: LiveData<List<MessagePath>> get() = _onPath
    override val onCutomAction: Flow<Pair<Decorated<Message, MessageId>, String>> get() = _onCustomAction
    override val onItemClickFlow: SharedFlow<Decorated<Message, MessageId>> get() = _onItemClickFlow

    @Deprecated(message = "Переход на flow", replaceWith = ReplaceWith("onItemClickFlow"))
    override val onItemClick: LiveData<Decorated<Message, MessageId>> = _onItemClickFlow.asLiveData(viewModelScope.coroutineContext)

    // Falls back to an empty selection when no collection is set.
    override val selected: SelectionData<MessageId>
        get() = collection?.getSelection() ?: SelectionData()

    // Reads the collection's selection on the IO dispatcher rather than the caller's thread.
    override suspend fun getSelected(): SelectionData<MessageId> = withContext(Dispatchers.IO) { selected }

    override fun resetSelection() {
        collection?.resetSelection()
    }

    override fun setCollection(collection: HierarchyCollection<Message, MessageId>) {
        // Detaches the previous collection first, so its late events cannot change sourceItems.
        releaseCollection()
        this.collection = collection
        val observer = HierarchyCollectionObserverImpl<Message, MessageId>()
        // Наблюдатель вызывается из потока коллекции; события разбираются в главном.
        eventsDisposable = observer.events.observeOn(AndroidSchedulers.mainThread()).subscribe(::onCollectionEvent)
        // The subscription is made before the observer is attached and before refresh, so events
        // started by refresh are handled.
        collection.setObserver(observer)
        collection.refresh()
    }

    // Requests the next page from the last raw index once the view reaches it. For example, 30
    // items give lastIndex 29, so a lastVisiblePosition of 29 with hasMore set calls next(29).
    override fun loadNextPageIfNeeded(lastVisiblePosition: Int) {
        // Следующие (более старые) сообщения запрашиваются, когда показано последнее.
        if (hasMore && sourceItems.isNotEmpty() && lastVisiblePosition >= sourceItems.lastIndex) {
            collection?.next(sourceItems.lastIndex.toLong())
        }
    }

    // Changes the filter without touching the current collection. It optionally empties the shown
    // list at once, then announces the filter and tells the scroll manager that a reset happened.
    override fun reset(filter: MessageCollectionFilter, clearCurrentData: Boolean) {
        if (clearCurrentData) {
            sourceItems.clear()
            // Publishes an empty list right away, so old messages disappear before the new
            // collection arrives.
            publishItems()
        }
        // Новую коллекцию по фильтру открывает владелец хранилища (он следит за onChangeFilter).
        _onChangeFilter.postValue(filter)
        scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_RESET)
    }

    override fun resetForce(filter: MessageCollectionFilter, clearCurrentData: Boolean) {
        reset(filter, clearCurrentData)
    }

    override fun refresh() {
        collection?.refresh()
    }

    @Deprecated(message = "Устарел, использовать другую перегрузку")
    override fun reset(filter: MessageCollectionFilter?, mapper: ItemMapper<Decorated<Message, MessageId>, MESSAGE, MessageId>?) {
        if (filter != null) reset(filter, false) else refresh()
    }

    // Only the filter of a Reset is applied. A mapper-only Reset becomes a refresh, since the
    // constructor mapper stays in use.
    override fun reset(reset: Reset<MessageCollectionFilter, Decorated<Message, MessageId>, MESSAGE, MessageId>) {
        when (reset) {
            is Reset.Filter -> reset(reset.filter, false)
            is Reset.FilterAndMapper -> reset(reset.filter, false)
            is Reset.Mapper -> refresh()
        }
    }

    override fun expand(index: Long) = Unit

    override fun expand(item: Decorated<Message, MessageId>) = Unit

    override fun collapse(item: Decorated<Message, MessageId>) = Unit

    override fun openFolder(pathModel: MessagePath?) = Unit

    override fun openFolder(folder: MessageId?, view: MessageId?) = Unit

    override fun changeRoot(pathModel: MessagePath?) = Unit

    override fun goBackFolder() = Unit

    // Stops event handling and detaches the observer when the ViewModel is destroyed.
    override fun onCleared() {
        releaseCollection()
        super.onCleared()
    }

    // Disposes the subscription before detaching, so no event still queued for the main thread is
    // handled. sourceItems are kept until a reset clears them or the next collection sends
    // OnReset.
    private fun releaseCollection() {
        eventsDisposable?.dispose()
        eventsDisposable = null
        collection?.setObserver(null)
        collection = null
    }

    private fun onCollectionEvent(event: CollectionEvent<Decorated<Message, MessageId>, MessageId, MessagePath>) {
        // OnAdd inserts each item at its index clamped into 0..size, so index 5 in a list of 3
        // items appends at 3. OnRemove deletes from the highest index down, so earlier removals do
        // not shift later ones; for example [1, 3] removes 3, then 1. Out-of-range removals and
        // replacements are skipped.
        when (event) {
            is OnReset -> {
                // OnReset replaces the whole raw list with the event's items.
                sourceItems.clear()
                sourceItems.addAll(event.items)
            }
            is OnAdd -> event.items.forEach { sourceItems.add(it.index.toInt().coerceIn(0, sourceItems.size), it.item) }
            is OnRemove -> event.indexes.sortedDescending().forEach { if (it in sourceItems.indices) sourceItems.removeAt(it.toInt()) }
            is OnReplace -> event.items.forEach { if (it.index in sourceItems.indices) sourceItems[it.index.toInt()] = it.item }
            is OnAddStub -> _stubVisibility.value = true
            is OnRemoveStub -> {
                _stubContent.value = null
                _stubVisibility.value = false
            }
            is OnSelect -> _selectedSizeChange.value = event.counter
            is OnEndUpdate -> {
                // Only forward availability is kept, since loadNextPageIfNeeded only calls next.
                hasMore = event.haveMore.forward
                scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
            }
            is OnPath<*> -> showPath(event)
            else -> return
        }
        // Stub, selection and path events also republish the full list; only unhandled events
        // return before this point.
        publishItems()
    }

    // Путь приходит от этой же коллекции, поэтому его идентификаторы - идентификаторы сообщений.
    @Suppress("UNCHECKED_CAST")
    private fun showPath(event: OnPath<*>) {
        _onPath.value = event.path as List<MessagePath>
    }

    // Maps the origin of each decorated item, dropping items that have none. The whole list is
    // sent as a SetItems change rather than as a diff.
    private fun publishItems() {
        outputItems = mapper(sourceItems.mapNotNull { it.origin })
        _dataChange.value = SetItems(outputItems)
    }
}
