/*
 * Hosts a ListComponentView whose view model, mapper and filter come from a
 * FolderListViewComponent, created on the first setFilterType that has a live owner. Each data
 * change from the view model refreshes currentFolders, publishes whether folders exist, and
 * retries a pending anchor selection. Selections come from the component's subject (forwarded) or
 * from selectFoldersByAnchorId, and flow into folderSelections. Its own subscriber marks the
 * folder in the mapper and re-maps the list. The data subscription is dropped on detach and
 * recreated on attach; bind and resetList do nothing until a component exists.
 */
package ru.obnera.chips_menu.folder_list.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.folder_list.di.DaggerFolderListViewComponent
import ru.obnera.chips_menu.folder_list.di.FolderListViewComponent
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.copy
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.domain.ResetWithSection

/**
 * Список папок меню-чипсов: горизонтальная лента (или одна колонка, [FolderListParams.isOneColumn])
 * папок уровня, заданного фильтром. Выбранная папка отмечается в списке, выбор приходит в
 * [folderSelections]; [hasDataEvent] сообщает, есть ли в списке папки.
 */
@SuppressLint("ViewConstructor")
class FolderListView(
    context: Context,
    private val params: FolderListParams
) : FrameLayout(context) {

    /** Состояние прокрутки списка после каждой прокрутки. */
    val stateChangeOnScrollEvents: Subject<Parcelable> = PublishSubject.create()

    /** Выбор папок списка: нажатием или программно. */
    val folderSelections: Subject<FolderSelection> = PublishSubject.create()

    /**
     * A BehaviorSubject, so a late subscriber gets the last value. The distinctUntilChanged step
     * then turns true, true, false into true, false.
     */
    private val hasDataSubject = BehaviorSubject.create<Boolean>()

    /** Есть ли в списке папки (без повторов). */
    val hasDataEvent: Observable<Boolean> = hasDataSubject.distinctUntilChanged()

    private val listView = ListComponentView(context)
    /**
     * Stays null until setFilterType runs with an owner that is still alive.
     */
    private var component: FolderListViewComponent? = null
    /**
     * Last requested level; resetList reloads with it.
     */
    private var filterType: FilterType.ListFilter? = null
    /**
     * Folders from the latest data change; their indices are used as scroll positions when
     * selecting by anchor.
     */
    private var currentFolders: List<ChipsMenuFolderItem> = emptyList()
    /**
     * Anchor waiting to be selected; it is retried on each data change and cleared once it is
     * found.
     */
    private var pendingAnchorId: ChipsMenuItemId? = null
    /**
     * A null value means there is no data subscription; onAttachedToWindow relies on this to
     * resubscribe.
     */
    private var dataDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    init {
        with(listView.list) {
            // One column uses a vertical layout manager; otherwise the list scrolls horizontally.
            layoutManager = if (params.isOneColumn) LinearLayoutManager(context)
            else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            with(params.folderPadding) { setPadding(leftPadding, topPadding, rightPadding, bottomPadding) }
            clipToPadding = false
            isHorizontalFadingEdgeEnabled = params.isShadowsEnabled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // After a scroll, the layout manager's saved state is emitted, so callers can
                    // hand it back to setListInstanceState.
                    recyclerView.layoutManager?.onSaveInstanceState()?.let(stateChangeOnScrollEvents::onNext)
                }
            })
        }
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Every selection, whether tapped or automatic, is marked in the list through
        // markSelected.
        disposables.add(folderSelections.subscribe { selection -> markSelected(selection.folder) })
    }

    /** Создан ли уже список (задан ли фильтр). */
    fun isListInitialized(): Boolean = component != null

    /**
     * Показать папки уровня [filterType]; папка с анкором [selectedAnchorId] будет выбрана, когда
     * появится в списке. Список создаётся у владельца из [viewModelStoreOwnerReference] при первом вызове.
     */
    fun setFilterType(
        filterType: FilterType.ListFilter,
        selectedAnchorId: ChipsMenuItemId? = null,
        viewModelStoreOwnerReference: WeakReference<ViewModelStoreOwner>,
    ) {
        // Stored first, so the first data after creation or reset can select it.
        pendingAnchorId = selectedAnchorId
        this.filterType = filterType
        val existing = component
        if (existing == null) {
            // If the owner is gone, the call stops here: the level and anchor are kept but no list
            // is created until a later call with a live owner.
            val owner = viewModelStoreOwnerReference.get() ?: return
            // The start filter type fixes the first level. The component's selection subject is
            // forwarded into this view's folderSelections.
            component = DaggerFolderListViewComponent.builder()
                .component(ChipsMenuPlugin.singletonComponent)
                .params(params)
                .viewModelStoreOwner(owner)
                .startFilterType(filterType)
                .build()
                .also { created -> disposables.add(created.folderSelections.subscribe(folderSelections::onNext)) }
            bind()
        } else {
            // For later calls, the selection is cleared and the view model is reset with a copy of
            // the filter moved to the new level.
            existing.folderListMapper.selectedFolderId = null
            existing.listComponentViewModel.reset(filter = existing.chipsMenuFilter.copy(filterType = filterType))
        }
    }

    /** Привязать список к данным уже созданной view model. */
    fun bind() {
        // Does nothing until the component exists.
        val viewModel = component?.listComponentViewModel ?: return
        listView.bindViewModel(viewModel)
        // The earlier subscription is dropped first, so repeated binds do not double the handlers.
        dataDisposable?.dispose()
        // Non-folder items are skipped when currentFolders is rebuilt.
        dataDisposable = viewModel.dataChangeMapped
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { change ->
                currentFolders = change.allItems.mapNotNull { it.item.data as? ChipsMenuFolderItem }
                hasDataSubject.onNext(currentFolders.isNotEmpty())
                // Retries a waiting anchor on every change; if it is found,
                // selectFoldersByAnchorId clears it.
                pendingAnchorId?.let(::selectFoldersByAnchorId)
            }
    }

    /** Сбросить выбор и перечитать папки текущего уровня с начала. */
    fun resetList() {
        // Does nothing before the component exists. It clears the pending anchor and selection, so
        // no automatic selection follows the reload.
        val created = component ?: return
        pendingAnchorId = null
        created.folderListMapper.selectedFolderId = null
        listView.list.scrollToPosition(0)
        // Uses the last requested level when there is one, otherwise the component's start filter.
        created.listComponentViewModel.reset(
            filter = filterType?.let { created.chipsMenuFilter.copy(filterType = it) } ?: created.chipsMenuFilter
        )
    }

    /**
     * Выбрать папку с анкором [anchorId]; пока её нет в списке, выбор ждёт следующих данных.
     */
    fun selectFoldersByAnchorId(anchorId: ChipsMenuItemId?) {
        // indexOfFirst gives -1 when the anchor is absent. A null anchor clears the wait. An
        // absent anchor is kept and retried on the next data change. An anchor found at index 3
        // scrolls to 3 and emits an automatic selection.
        val index = currentFolders.indexOfFirst { it.anchorId == anchorId }
        if (anchorId == null || index < 0) {
            pendingAnchorId = anchorId
            return
        }
        pendingAnchorId = null
        listView.list.scrollToPosition(index)
        // The view's own subscriber marks this folder; outside subscribers see isAutomatic = true.
        folderSelections.onNext(FolderSelection(currentFolders[index], isAutomatic = true))
    }

    /** Восстановить состояние прокрутки [state]. */
    fun setListInstanceState(state: Parcelable) {
        // Expects a state from stateChangeOnScrollEvents; it does nothing while the list has no
        // layout manager.
        listView.list.layoutManager?.onRestoreInstanceState(state)
    }

    /**
     * Returns early when the folder is already selected, so repeated selections of one folder do
     * not reset the list again. Otherwise it stores the id and resets the view model with the
     * mapper.
     */
    private fun markSelected(folder: ChipsMenuFolderItem) {
        val created = component ?: return
        if (created.folderListMapper.selectedFolderId == folder.folderId) return
        created.folderListMapper.selectedFolderId = folder.folderId
        created.listComponentViewModel.reset(ResetWithSection.MapperWithSection(created.folderListMapper))
    }

    /**
     * Nulling the subscription lets onAttachedToWindow know it must bind again.
     */
    override fun onDetachedFromWindow() {
        dataDisposable?.dispose()
        dataDisposable = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes only after a detach; bind does nothing while there is no component.
        if (dataDisposable == null) bind()
    }
}
