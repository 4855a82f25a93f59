/*
 * Wraps a message list component and feeds it message collections loaded from a conversation
 * storage. Each overridden member forwards straight to the wrapped component. initCollection
 * remembers the starting filter, initializes the storage and sets the first collection. After
 * that, every filter emitted by the wrapped component's onChangeFilter is passed to
 * storage.changeFilter and the result is set. Both paths fetch on an IO coroutine scope, hand the
 * result over on the main thread, and share one atomic version counter so an older fetch never
 * replaces a newer one. dispose detaches the observer, releases the storage and cancels pending
 * fetches.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.SelectionData
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Обертка над [ComponentViewModel], которая передает в компонент списка коллекции из хранилища.
 *
 * @param listComponent компонент списка сообщений
 * @param storage Хранилище сообщений
 */
internal class ConversationListComponent<MESSAGE : BaseConversationMessage>(
  private val listComponent: ComponentViewModel<
    MESSAGE,
    MessageCollectionFilter,
    Message,
    PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>,
    ParcelableTuple2<UUID, Boolean>
    >,
  private val storage: ConversationCollectionStorage
) : ComponentViewModel<
  MESSAGE,
  MessageCollectionFilter,
  Message,
  PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>,
  ParcelableTuple2<UUID, Boolean>
  > {

    // Исходный фильтр, с которым был вызван метод initCollection. Используется, если при
    // изменении фильтра пришел null.
    private lateinit var initFilter: MessageCollectionFilter
  /**
   * SupervisorJob keeps one failed fetch from cancelling the scope, so later filter changes can
   * still launch. The IO dispatcher keeps storage calls off the main thread.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Number of the latest requested collection. Only the fetch with this number may set the list.
   */
  private val collectionVersion = AtomicInteger()

  /**
   * Each filter change fetches the new collection off the main thread. Changes are not serialized,
   * but only the most recently requested fetch sets the list.
   */
  private val changeFilterObserver =
    Observer<MessageCollectionFilter?> { filter ->
      val version = collectionVersion.incrementAndGet()
      // The version is taken before launching. Example: filter A gets version 1 and filter B gets
      // version 2. If A's fetch finishes after B's, the check finds 1 ≠ 2 and A's collection is
      // dropped.
      scope.launch {
        // A null filter falls back to initFilter, which is only assigned by initCollection, so
        // that call must come before any null emission reaches here.
        val actualFilter = filter ?: initFilter
        // An uninitialized filter is only logged and nothing is set. The version has already been
        // incremented, so any fetch still running for an earlier version will not set the list
        // either.
        if (actualFilter.isFilterInitialized()) {
          changeCollectionIfCurrent(storage.changeFilter(actualFilter), version)
        } else {
          Timber.e(
            IllegalStateException(),
            "ConversationListComponent - filter is not initialized ${actualFilter.paginationAnchor}"
          )
        }
      }
    }

  init {
    // observeForever has no lifecycle owner, so the observer stays registered until dispose
    // removes it. LiveData requires this call on the main thread. It also delivers the current
    // value at once if one is already held.
    listComponent.onChangeFilter.observeForever(changeFilterObserver)
  }

  private suspend fun changeCollection(newCollection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>) {
    // Коллекция передается компоненту списка в главном потоке
    withContext(Dispatchers.Main) {
      listComponent.setCollection(newCollection)
    }
  }

  /**
   * Returns without effect when a newer request has been made since this fetch started.
   */
  private suspend fun changeCollectionIfCurrent(
    newCollection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>,
    version: Int
  ) {
    withContext(Dispatchers.Main) {
      // The version is compared only after switching to the main thread. A request made while the
      // fetch was pending is therefore seen, and the comparison and setCollection cannot be
      // separated by another main-thread handoff.
      if (version == collectionVersion.get()) {
        listComponent.setCollection(newCollection)
      }
    }
  }

  /**
   * Root and folder navigation go straight to the wrapped component. The storage and the version
   * counter are not involved.
   */
  override fun changeRoot(pathModel: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>?) {
    listComponent.changeRoot(pathModel)
  }

  /**
   * Очистка ресурсов
   */
  fun dispose() {
    // The observer is removed first so no new fetch is launched. Cancelling the scope then stops
    // fetches already in flight before they reach the main-thread handoff.
    listComponent.onChangeFilter.removeObserver(changeFilterObserver)
    storage.dispose()
    scope.cancel()
  }

  override fun expand(index: Long) {
    listComponent.expand(index)
  }

  fun initCollection(filter: MessageCollectionFilter) {
    // Assigned before launching so a later null filter change can fall back to it.
    initFilter = filter
    // Example: initCollection takes version 1. If a filter change arrives and takes version 2
    // before storage.init finishes, the initial collection is discarded in favour of the filtered
    // one.
    val version = collectionVersion.incrementAndGet()
    scope.launch {
      // Runs sequentially inside the coroutine, so storage.get is read only after init has
      // completed.
      storage.init(filter)
      changeCollectionIfCurrent(storage.get(), version)
    }
  }

  override fun openFolder(folder: ParcelableTuple2<UUID, Boolean>?, view: ParcelableTuple2<UUID, Boolean>?) {
    listComponent.openFolder(folder, view)
  }

  @Deprecated(
    message = "Устарел, использовать другую перегрузку"
  )
  @AnyThread
  override fun reset(
    filter: MessageCollectionFilter?,
    mapper: ItemMapper<Decorated<Message, ParcelableTuple2<UUID, Boolean>>, MESSAGE, ParcelableTuple2<UUID, Boolean>>?
  ) {
    // Resets go to the wrapped component without touching collectionVersion. A storage fetch still
    // pending can therefore replace the list afterwards.
    listComponent.reset(filter, mapper)
  }

  @AnyThread
  override fun resetForce(filter: MessageCollectionFilter, clearCurrentData: Boolean) {
    listComponent.resetForce(filter, clearCurrentData)
  }

  override fun expand(item: Decorated<Message, ParcelableTuple2<UUID, Boolean>>) {
    listComponent.expand(item)
  }

  override fun openFolder(pathModel: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>?) {
    listComponent.openFolder(pathModel)
  }

  @AnyThread
  override fun reset(filter: MessageCollectionFilter, clearCurrentData: Boolean) {
    listComponent.reset(filter, clearCurrentData)
  }

  @AnyThread
  override fun reset(
    reset: Reset<MessageCollectionFilter, Decorated<Message, ParcelableTuple2<UUID, Boolean>>, MESSAGE, ParcelableTuple2<UUID, Boolean>>
  ) {
    listComponent.reset(reset)
  }

  override fun collapse(item: Decorated<Message, ParcelableTuple2<UUID, Boolean>>) {
    listComponent.collapse(item)
  }

  /**
   * Returns the wrapped component's own LiveData, so observers subscribe directly to it rather
   * than to a copy.
   */
  override val dataChange: LiveData<DataChange<MESSAGE>>
    get() = listComponent.dataChange

  override val onChangeFilter: LiveData<MessageCollectionFilter?>
    get() = listComponent.onChangeFilter

  override val onCutomAction: Flow<Pair<Decorated<Message, ParcelableTuple2<UUID, Boolean>>, String>>
    get() = listComponent.onCutomAction

  override val onItemClick: LiveData<Decorated<Message, ParcelableTuple2<UUID, Boolean>>>
    get() = listComponent.onItemClick

  override val onItemClickFlow: SharedFlow<Decorated<Message, ParcelableTuple2<UUID, Boolean>>>
    get() = listComponent.onItemClickFlow

  override val onOpenFolder: LiveData<Pair<ParcelableTuple2<UUID, Boolean>?, ParcelableTuple2<UUID, Boolean>?>>
    get() = listComponent.onOpenFolder

  override val onPath: LiveData<List<PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>>>
    get() = listComponent.onPath

  override val scrollManager: ScrollManager<MESSAGE, MessageCollectionFilter>
    get() = listComponent.scrollManager

  override val selected: SelectionData<ParcelableTuple2<UUID, Boolean>>
    get() = listComponent.selected

  override val selectedSizeChange: LiveData<SelectionCounter>
    get() = listComponent.selectedSizeChange

  override val stubContent: LiveData<StubViewContent?>
    get() = listComponent.stubContent

  override val stubVisibility: LiveData<Boolean>
    get() = listComponent.stubVisibility

  /**
   * Suspends in the caller's context; the IO scope is not used.
   */
  override suspend fun getSelected(): SelectionData<ParcelableTuple2<UUID, Boolean>> = listComponent.getSelected()

  override fun loadNextPageIfNeeded(lastVisiblePosition: Int) {
    listComponent.loadNextPageIfNeeded(lastVisiblePosition)
  }

  override fun goBackFolder() {
    listComponent.goBackFolder()
  }

  @AnyThread
  override fun refresh() {
    listComponent.refresh()
  }

  override fun resetSelection() {
    listComponent.resetSelection()
  }

  /**
   * Sets the collection directly and skips the version check. A storage fetch still pending may
   * replace it once it completes.
   */
  override fun setCollection(collection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>) {
    listComponent.setCollection(collection)
  }

}
