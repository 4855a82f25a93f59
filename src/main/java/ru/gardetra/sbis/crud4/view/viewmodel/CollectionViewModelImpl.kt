/*
 * Mirrors a HierarchyCollection inside a view model. Collection events, delivered on the main
 * thread, update a list of source items. Each update maps the whole list with the current mapper
 * and publishes it as SetItems. Stub, path, selection-count and loading events go to their own
 * LiveData or to fields that control paging. Opening a folder is only posted through onOpenFolder,
 * and the owner of the collection storage answers it with a new collection through setCollection.
 * Nothing is published until a mapper is set; setting one publishes items already received.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud.ScrollManagerImpl
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.data.CollectionEvent
import ru.gardetra.sbis.crud4.data.HierarchyCollectionObserverImpl
import ru.gardetra.sbis.crud4.data.OnAdd
import ru.gardetra.sbis.crud4.data.OnAddStub
import ru.gardetra.sbis.crud4.data.OnAddThrobber
import ru.gardetra.sbis.crud4.data.OnEndUpdate
import ru.gardetra.sbis.crud4.data.OnMove
import ru.gardetra.sbis.crud4.data.OnPath
import ru.gardetra.sbis.crud4.data.OnRemove
import ru.gardetra.sbis.crud4.data.OnRemoveStub
import ru.gardetra.sbis.crud4.data.OnRemoveThrobber
import ru.gardetra.sbis.crud4.data.OnReplace
import ru.gardetra.sbis.crud4.data.OnReset
import ru.gardetra.sbis.crud4.data.OnSelect
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.StubType as CollectionStubType

private typealias OutputItem = ItemWithSection<Item<*, out RecyclerView.ViewHolder>>

/**
 * Модель коллекции CRUD: следит за коллекцией [HierarchyCollection] через её наблюдателя, держит её элементы и
 * отдаёт их преобразованными маппером ([reset] с маппером) в элементы списка.
 *
 * @param stubFactory фабрика заглушек, которые коллекция просит показать
 * @param viewPostSize размер порции элементов: следующая запрашивается, когда до конца списка меньше половины порции
 */
class CollectionViewModelImpl<FILTER, ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER>(
    private val stubFactory: Lazy<StubFactory>,
    private val viewPostSize: Int
) : ViewModel(), CollectionViewModel<FILTER, ITEM, PATH_MODEL, IDENTIFIER> {

    // Replaced only through setCollection. releaseCollection detaches its observer and clears it.
    private var collection: HierarchyCollection<ITEM, IDENTIFIER>? = null
    private var eventsDisposable: Disposable? = null
    // While null, publishItems does nothing. Items that arrive earlier stay in sourceItems and are
    // shown once setMapper runs.
    private var mapper: ItemMapper<Decorated<ITEM, IDENTIFIER>, OutputItem, IDENTIFIER>? = null
    // Remembered so the deprecated reset can reuse the last filter when it gets null.
    private var lastFilter: FILTER? = null

    /** Элементы коллекции в порядке показа. */
    private val sourceItems = mutableListOf<Decorated<ITEM, IDENTIFIER>>()
    // The mapped list last published, read by the scroll manager through its item supplier.
    private var outputItems: List<OutputItem> = emptyList()
    // Updated from OnEndUpdate. Together with isLoading it stops next-page requests when nothing
    // is left or a load is already running.
    private var hasMore = false
    private var isLoading = false

    private val _dataChange = MutableLiveData<DataChange<OutputItem>>()
    private val _stubContent = MutableLiveData<StubViewContent?>()
    private val _onChangeFilter = MutableLiveData<FILTER?>()
    private val _onPath = MutableLiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>>()
    private val _stubVisibility = MutableLiveData(false)
    private val _onOpenFolder = MutableLiveData<Pair<IDENTIFIER?, IDENTIFIER?>>()
    private val _selectedSizeChange = MutableLiveData<SelectionCounter>()
    // With no collector an emitted value is dropped. The one-slot buffer lets emit return without
    // waiting for a slow collector.
    private val _onItemClickFlow = MutableSharedFlow<Decorated<ITEM, IDENTIFIER>>(extraBufferCapacity = 1)
    private val _onCustomAction = MutableSharedFlow<Pair<Decorated<ITEM, IDENTIFIER>, String>>(extraBufferCapacity = 1)

    // Reads the current items through the lambda and sends its reset requests back into this
    // model's reset.
    private val scrollManagerImpl = ScrollManagerImpl<OutputItem, FILTER>(viewModelScope, { outputItems }) { reset(it) }

    // Handed to the mapper for every item, so actions from list rows come back to this model.
    private val actionDelegate = object : ItemActionDelegate<Decorated<ITEM, IDENTIFIER>, IDENTIFIER> {

        override fun itemClick(item: Decorated<ITEM, IDENTIFIER>) {
            viewModelScope.launch { _onItemClickFlow.emit(item) }
        }

        override fun openFolderClick(item: Decorated<ITEM, IDENTIFIER>) {
            val folder = item.origin?.identifier
            // The identifier is passed as both folder and view. A non-null view makes the storage
            // owner open the folder deeper with next.
            openFolder(folder, folder)
        }

        override fun expandFolderClick(item: Decorated<ITEM, IDENTIFIER>) {
            if (item.isExpanded) collapse(item) else expand(item)
        }

        override fun selectClick(item: Decorated<ITEM, IDENTIFIER>) {
            // indexOf compares with equals, so an item no longer in the list is ignored and a
            // duplicate resolves to its first position.
            val index = sourceItems.indexOf(item)
            if (index >= 0) collection?.select(index.toLong(), null)
        }

        override fun customAction(item: Decorated<ITEM, IDENTIFIER>, action: String) {
            viewModelScope.launch { _onCustomAction.emit(item to action) }
        }
    }

    override val scrollManager: ScrollManager<OutputItem, FILTER> get() = scrollManagerImpl

    override val dataChange: LiveData<DataChange<OutputItem>> get() = _dataChange

    override val stubContent: LiveData<StubViewContent?> get() = _stubContent

    override val onChangeFilter: LiveData<FILTER?> get() = _onChangeFilter

    override val stubVisibility: LiveData<Boolean> get() = _stubVisibility

    override val onOpenFolder: LiveData<Pair<IDENTIFIER?, IDENTIFIER?>> get() = _onOpenFolder

    override val selectedSizeChange: LiveData<SelectionCounter> get() = _selectedSizeChange

    override val selected: SelectionData<IDENTIFIER>
        get() = collection?.getSelection() ?: SelectionData()

    // Reads the selection on the IO dispatcher instead of the caller's thread.
    override suspend fun getSelected(): SelectionData<IDENTIFIER> = withContext(Dispatchers.IO) { selected }

    override fun resetSelection() {
        collection?.resetSelection()
    }

    override fun goBackFolder() {
        // For a path A, B, C, folder B is posted with a null view, which the owner handles with
        // prev. For a one-element path, getOrNull(-1) gives null, which means the root.
        val path = _onPath.value.orEmpty()
        if (path.isEmpty()) return
        // Последний элемент пути - открытая папка, предпоследний - её родитель (нет его - корень).
        openFolder(path.getOrNull(path.lastIndex - 1)?.ident, null)
    }

    override val onPath: LiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>> get() = _onPath

    override val onCutomAction: Flow<Pair<Decorated<ITEM, IDENTIFIER>, String>> get() = _onCustomAction

    override val onItemClickFlow: SharedFlow<Decorated<ITEM, IDENTIFIER>> get() = _onItemClickFlow

    // A LiveData view of the same click flow, so clicks reach both the flow and this LiveData.
    @Deprecated(message = "Переход на flow", replaceWith = ReplaceWith("onItemClickFlow"))
    override val onItemClick: LiveData<Decorated<ITEM, IDENTIFIER>> =
        _onItemClickFlow.asLiveData(viewModelScope.coroutineContext)

    override fun setCollection(collection: HierarchyCollection<ITEM, IDENTIFIER>) {
        // The previous collection is disconnected first, so its events stop before the new one is
        // attached.
        releaseCollection()
        this.collection = collection
        val observer = HierarchyCollectionObserverImpl<ITEM, IDENTIFIER>()
        // Наблюдатель вызывается из потока коллекции; события разбираются в главном.
        eventsDisposable = observer.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCollectionEvent)
        // The subscription to the observer is made before the observer is attached, and refresh
        // follows that, so the first events of the load are all received.
        collection.setObserver(observer)
        collection.refresh()
    }

    override fun loadNextPageIfNeeded(lastVisiblePosition: Int) {
        // Следующая порция запрашивается, когда до конца показанного осталось меньше половины порции.
        if (!hasMore || isLoading || sourceItems.isEmpty() || lastVisiblePosition < sourceItems.size - viewPostSize / 2) return
        // Set before the request, so later scroll callbacks do not ask again until
        // OnRemoveThrobber or OnEndUpdate clears it.
        isLoading = true
        collection?.next(sourceItems.lastIndex.toLong())
    }

    @AnyThread
    override fun reset(filter: FILTER, clearCurrentData: Boolean) {
        // Clearing is scheduled through runOnMain, so from another thread it happens later than
        // the steps below.
        if (clearCurrentData) clearItems()
        lastFilter = filter
        // postValue makes this safe to call from any thread. The new filter reaches the storage
        // owner, which answers with a new collection.
        _onChangeFilter.postValue(filter)
        scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_RESET)
    }

    @AnyThread
    override fun resetForce(filter: FILTER, clearCurrentData: Boolean) {
        reset(filter, clearCurrentData)
    }

    @AnyThread
    override fun refresh() {
        collection?.refresh()
    }

    @AnyThread
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    override fun reset(filter: FILTER?, mapper: ItemMapper<Decorated<ITEM, IDENTIFIER>, OutputItem, IDENTIFIER>?) {
        if (mapper != null) setMapper(mapper)
        // A null filter falls back to the last one. With neither, the current collection is only
        // refreshed.
        val newFilter = filter ?: lastFilter
        if (newFilter != null) reset(newFilter, false) else refresh()
    }

    @AnyThread
    override fun reset(reset: Reset<FILTER, Decorated<ITEM, IDENTIFIER>, OutputItem, IDENTIFIER>) {
        when (reset) {
            is Reset.Filter -> reset(reset.filter, false)
            is Reset.Mapper -> setMapper(reset.mapper)
            is Reset.FilterAndMapper -> {
                // The mapper is set first, so it is in place when items are reloaded with the new
                // filter.
                setMapper(reset.mapper)
                reset(reset.filter, false)
            }
        }
    }

    /** Задать маппер элементов, если он ещё не задан. */
    fun setMapperIfAbsent(mapper: Lazy<ItemMapper<Decorated<ITEM, IDENTIFIER>, OutputItem, IDENTIFIER>>) {
        // mapper.value is read only when no mapper is set, so a lazy mapper is never created
        // needlessly.
        if (this.mapper == null) setMapper(mapper.value)
    }

    override fun expand(index: Long) {
        collection?.expand(index)
    }

    override fun expand(item: Decorated<ITEM, IDENTIFIER>) {
        val index = sourceItems.indexOf(item)
        if (index >= 0) collection?.expand(index.toLong())
    }

    override fun collapse(item: Decorated<ITEM, IDENTIFIER>) {
        val index = sourceItems.indexOf(item)
        if (index >= 0) collection?.collapse(index.toLong())
    }

    @Suppress("UNCHECKED_CAST")
    override fun openFolder(pathModel: PATH_MODEL?) {
        // Anything that is not a PathModel, and also null, becomes a null identifier, which means
        // the root.
        openFolder((pathModel as? PathModel<*, *>)?.ident as IDENTIFIER?, null)
    }

    override fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?) {
        // Папку открывает владелец хранилища коллекции (он следит за onOpenFolder).
        _onOpenFolder.postValue(folder to view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun changeRoot(pathModel: PATH_MODEL?) {
        // Non-PathModel input is sent to the collection as a null root identifier.
        collection?.changeRoot((pathModel as? PathModel<*, *>)?.ident as IDENTIFIER?)
    }

    override fun onCleared() {
        // Disconnects the collection when the model is cleared, so its events stop being delivered
        // here.
        releaseCollection()
        super.onCleared()
    }

    private fun releaseCollection() {
        eventsDisposable?.dispose()
        eventsDisposable = null
        collection?.setObserver(null)
        collection = null
    }

    private fun setMapper(mapper: ItemMapper<Decorated<ITEM, IDENTIFIER>, OutputItem, IDENTIFIER>) {
        // Runs at once when already on the main thread, and otherwise later, so the new mapper may
        // not yet be set when this returns.
        runOnMain {
            this.mapper = mapper
            publishItems()
        }
    }

    private fun clearItems() {
        runOnMain {
            sourceItems.clear()
            publishItems()
        }
    }

    // Runs on the main thread thanks to observeOn in setCollection, so the LiveData values here
    // are set directly.
    private fun onCollectionEvent(event: CollectionEvent<Decorated<ITEM, IDENTIFIER>, IDENTIFIER, PathModel<IDENTIFIER, HashMap<String, String>>>) {
        when (event) {
            is OnReset -> {
                sourceItems.clear()
                sourceItems.addAll(event.items)
                publishItems()
            }
            is OnAdd -> {
                // Each index is clamped to 0..size, so an index past the end appends. Items are
                // inserted in event order, each at its index in the list as changed so far.
                event.items.forEach { sourceItems.add(it.index.toInt().coerceIn(0, sourceItems.size), it.item) }
                publishItems()
            }
            is OnRemove -> {
                // Highest indexes are removed first, so earlier removals do not shift later ones.
                // For example, removing 1 and 3 from five items removes 3 and then 1. Out-of-range
                // indexes are skipped.
                event.indexes.sortedDescending().forEach { index ->
                    if (index >= 0 && index < sourceItems.size) sourceItems.removeAt(index.toInt())
                }
                publishItems()
            }
            is OnReplace -> {
                // Replacements at indexes outside the current list are ignored.
                event.items.forEach { if (it.index >= 0 && it.index < sourceItems.size) sourceItems[it.index.toInt()] = it.item }
                publishItems()
            }
            is OnMove -> {
                event.moves.forEach { move ->
                    val from = move.firstIndex.toInt()
                    // Each move removes the item and then inserts it at the target clamped to the
                    // shortened list. Moves from an invalid index are skipped.
                    if (from in sourceItems.indices) {
                        val item = sourceItems.removeAt(from)
                        sourceItems.add(move.secondIndex.toInt().coerceIn(0, sourceItems.size), item)
                    }
                }
                publishItems()
            }
            is OnAddStub -> {
                // Collection stub kinds are first mapped to this module's kinds, then turned into
                // content by the stub factory.
                _stubContent.value = stubFactory.value.create(event.stubType.toStubType())
                _stubVisibility.value = true
            }
            is OnRemoveStub -> {
                _stubContent.value = null
                _stubVisibility.value = false
            }
            is OnSelect -> _selectedSizeChange.value = event.counter
            is OnAddThrobber -> isLoading = true
            is OnRemoveThrobber -> isLoading = false
            is OnEndUpdate -> {
                isLoading = false
                // Only the forward flag is used, since pages are requested only forward, from the
                // last index.
                hasMore = event.haveMore.forward
                scrollManagerImpl.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
            }
            is OnPath -> _onPath.value = event.path
            else -> Unit
        }
    }

    private fun publishItems() {
        val itemMapper = mapper ?: return
        // Maps every source item each time, so each event costs a full remap and a full list
        // redraw.
        outputItems = sourceItems.map { itemMapper.map(it, actionDelegate) }
        // Setting value requires the main thread. All callers run there, through the event
        // subscription or runOnMain.
        _dataChange.value = SetItems(outputItems)
    }

    private fun runOnMain(action: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main.immediate) { action() }
    }

    private fun CollectionStubType.toStubType(): StubType = when (this) {
        // A missing entry is shown with the same no-data stub as an empty list.
        CollectionStubType.NO_DATA_STUB, CollectionStubType.ENTRY_NOT_FOUND -> StubType.NO_DATA
        CollectionStubType.BAD_FILTER_STUB -> StubType.BAD_FILTER
        CollectionStubType.NO_NETWORK_STUB -> StubType.NO_NETWORK
        CollectionStubType.SERVER_TROUBLE -> StubType.SERVER_TROUBLE
    }
}
