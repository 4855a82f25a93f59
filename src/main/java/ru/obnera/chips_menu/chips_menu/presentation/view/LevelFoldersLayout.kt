/*
 * Builds a two-level folder chooser with a search panel. It holds a first-level folder list, an
 * expanding search panel aligned to the list's top and, when withSecondLevel is set, a
 * second-level list inside a container below the panel. Selecting a first-level folder reloads the
 * second-level list filtered by that folder's id. It can also preselect the second-level folder
 * saved by the last selectFoldersByChipsIds call. The visibility of every part is recomputed from
 * shared flags (each list's data, panel shown, query non-empty) as events arrive, and init must
 * supply the owner reference before any first-level selection reaches the second level.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListPadding
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListView
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.declaration.feature.chips_menu.ui.LevelFolders
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsIds
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.viper.helper.DefaultSearchDelegate
import timber.log.Timber

/**
 * Представлении уровней папок для ПМО.
 */
@SuppressLint("ViewConstructor")
internal class LevelFoldersLayout(
    context: Context,
    private val params: ChipsMenuViewParams,
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val foldersFromList: Boolean = false,
    sabyGetStyle: Boolean = false,
    private val withSecondLevel: Boolean = true,
) : RelativeLayout(context),
    LevelFolders {

    /**
     * Holds every subscription made in subscribeToEvents. It is disposed only in
     * lifecycleObserver.onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by init. With withSecondLevel true, the first-level selection handler reads it, so
     * a selection that arrives before init throws an uninitialized-property error.
     */
    private lateinit var viewModelStoreOwnerReference: WeakReference<ViewModelStoreOwner>

    private val firstLevelFolderList: FolderListView
    private val searchPanel: ExpandingSearchPanel
    private val secondLevelContainer: FrameLayout
    private val secondLevelFolderList: FolderListView

    /**
     * Created on the first query change. The callback toggles isListHidden and reapplies both
     * second-level visibility rules.
     */
    private val searchDelegate by lazy {
        DefaultSearchDelegate(
            context = null,
            callback = { query ->
                // A search query hides the second level; clearing it shows the level again.
                isListHidden = query.isNotEmpty()
                updateSecondLevelContainerVisibility()
                updateSecondLevelListVisibility()
            }
        )
    }

    /**
     * Mirrors the first-level list's last hasDataEvent. It drives first-level visibility,
     * second-level container visibility, the panel's bottom margin and its more button.
     */
    private var hasFirstLevelData = false

    /**
     * Reset to false on every first-level selection and set again only by the second-level
     * hasDataEvent, so a stale second list stays hidden until the new filter reports data.
     */
    private var hasSecondLevelData = false

    /**
     * While true, the first-level list is GONE whatever its data.
     */
    private var searchVisible = false

    /**
     * True while the search query is non-empty; it hides both the second-level container and the
     * list.
     */
    private var isListHidden = false

    /**
     * These and the selection subjects are the child lists' own subjects, so emitting into them
     * reaches the child lists directly.
     */
    private val firstLevelScrollSubject: Subject<Parcelable>
    private val secondLevelScrollSubject: Subject<Parcelable>

    private val textChangeObservable: Observable<String>

    /**
     * A PublishSubject, so subscribers get only the visibility changes made after they subscribe.
     */
    private val searchVisibilitySubject = PublishSubject.create<Boolean>()

    private val firstLevelSelectionSubject: Subject<FolderSelection>
    private val secondLevelSelectionSubject: Subject<FolderSelection>

    // текущие идентификаторы выбранного чипса
    private var currentChipsIds: ChipsIds? = null

    // ожидающие идентификаторы, по которым выбирается второй уровень
    private var pendingChipsIds: ChipsIds? = null

    // анкор выбранной папки первого уровня
    private var selectedAnchorId: ChipsMenuItemId? = null

    init {
        firstLevelFolderList = FolderListView(
            context,
            FolderListParams(
                params,
                clicksWrapper.folderClicks,
                folderPadding = FolderListPadding(
                    topPadding = SabyClientsViewUtils.getDp(4),
                    bottomPadding = SabyClientsViewUtils.getDp(18)
                ),
                listName = "firstLevelFolders",
                foldersFromList = foldersFromList,
                isBrandVariant = sabyGetStyle
            )
        ).apply {
            // Ids are set before the children are added because the panel's ALIGN_TOP rule and the
            // container's BELOW rule refer to them.
            id = R.id.chips_menu_first_level_folder_list_id
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    // Keeps the right 78dp of the row free of the list; the panel is full width
                    // and shares the same top.
                    rightMargin = SabyClientsViewUtils.getDp(78)
                }
            // hasFirstLevelData is still false at this point, so the list starts GONE until
            // hasDataEvent reports data.
            visibility = if (hasFirstLevelData) View.VISIBLE else View.GONE
        }
        searchPanel = ExpandingSearchPanel(context).apply {
            id = R.id.chips_menu_level_folders_search
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    // Places the panel on the same row as the first-level list, not below it.
                    addRule(ALIGN_TOP, R.id.chips_menu_first_level_folder_list_id)
                }
            onSearchChangeVisible = { onSearchVisibilityChanged(it) }
            onMoreButtonClick = { clicksWrapper.moreButtonClicks.onNext(Unit) }
        }
        secondLevelContainer = FrameLayout(context).apply {
            id = R.id.chips_menu_second_level_folder_container_id
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    // The container follows the panel, so the panel's bottom margin (0 or 12dp,
                    // set on first-level data) sets the gap above the second level.
                    addRule(BELOW, R.id.chips_menu_level_folders_search)
                }
            setBottomMargin(SabyClientsViewUtils.getDp(4))
            // While the container is visible and the inner list is GONE, it still takes at least
            // 16dp plus its 4dp bottom margin.
            minimumHeight = SabyClientsViewUtils.getDp(16)
            visibility = View.GONE
        }
        secondLevelFolderList = FolderListView(
            context,
            FolderListParams(
                params,
                clicksWrapper.folderClicks,
                folderType = FolderType.GROUP,
                folderPadding = FolderListPadding(
                    topPadding = SabyClientsViewUtils.getDp(4),
                    bottomPadding = SabyClientsViewUtils.getDp(4)
                ),
                listName = "secondLevelFolders",
                foldersFromList = foldersFromList,
                isBrandVariant = sabyGetStyle
            )
        ).apply {
            id = R.id.chips_menu_second_level_folder_list_id
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            visibility = View.GONE
        }

        firstLevelScrollSubject = firstLevelFolderList.stateChangeOnScrollEvents
        secondLevelScrollSubject = secondLevelFolderList.stateChangeOnScrollEvents

        textChangeObservable = searchPanel.searchQueryChangedObservable()

        firstLevelSelectionSubject = firstLevelFolderList.folderSelections
        secondLevelSelectionSubject = secondLevelFolderList.folderSelections

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(firstLevelFolderList)
        // Without a second level, the container and list are still built and subscribed to, but
        // never attached.
        if (withSecondLevel) {
            addView(secondLevelContainer)
            secondLevelContainer.addView(secondLevelFolderList)
        }
        // Added last so that it is drawn above the first-level list it overlaps.
        addView(searchPanel)
        // Runs after every child and subject field is assigned, because the handlers read them.
        subscribeToEvents()
    }

    /**
     * Registered only in onAttachedToWindow, and only when a ViewTreeLifecycleOwner is found.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.dispose()
        }
    }

    fun clearSearchPanel() {
        searchPanel.clearSearchPanel()
    }

    /**
     * Called by the panel. It stores the flag, publishes it, then reapplies first-level
     * visibility.
     */
    private fun onSearchVisibilityChanged(visible: Boolean) {
        searchVisible = visible
        searchVisibilitySubject.onNext(visible)
        updateFirstLevelVisibility()
    }

    private fun subscribeToEvents() {
        // Example: pendingChipsIds holds chipsId A and second id B. Selecting a folder with
        // anchorId A filters the second list by that folder's id and preselects B. Selecting a
        // folder with anchorId C passes null instead. Either way, the pending ids are then
        // cleared.
        disposables += firstLevelFolderList.folderSelections
            .subscribe { selection ->
                hasSecondLevelData = false
                // Hidden at once so that the previous folder's second list doesn't stay visible
                // while the new filter loads.
                secondLevelFolderList.visibility = View.GONE

                // сохраняем анкор для дальнейшей проверки
                selectedAnchorId = selection.folder.anchorId

                // This early return also skips clearing pendingChipsIds, which keeps its last
                // value when there is no second level.
                if (!withSecondLevel) {
                    return@subscribe
                }

                val folder = selection.folder

                // проверка на anchor
                val effectiveSecond =
                    if (folder.anchorId == pendingChipsIds?.chipsId) {
                        pendingChipsIds?.secondLevelFolderId
                    } else null

                secondLevelFolderList.setFilterType(
                    FilterType.ListFilter(folder.folderId),
                    effectiveSecond,
                    viewModelStoreOwnerReference,
                )

                // сброс, что бы паразитно не подставить 2 уровень в следующий раз
                pendingChipsIds = null
            }

        // First-level data also controls whether the second-level container can show at all.
        disposables += firstLevelFolderList.hasDataEvent
            .subscribe { hasData ->
                hasFirstLevelData = hasData
                updateFirstLevelVisibility()
                updateSecondLevelContainerVisibility()
                searchPanel.setBottomMargin(
                    if (!hasData) 0
                    else SabyClientsViewUtils.getDp(12)
                )
                searchPanel.setMoreButtonVisible(hasData)
            }

        disposables += secondLevelFolderList.hasDataEvent
            .subscribe { hasData ->
                hasSecondLevelData = hasData
                updateSecondLevelListVisibility()
            }

        // Each query goes to the clicks wrapper first and then to the search delegate. This is a
        // separate subscription from the observable stored in textChangeObservable.
        disposables += searchPanel.searchQueryChangedObservable()
            .subscribe { query ->
                clicksWrapper.searchTextChanges.onNext(query)
                searchDelegate.onSearchQueryChanged(query)
            }

        // Every folder click records its chipsIds, so selectFoldersByChipsIds compares against the
        // latest clicked or requested ids.
        disposables += clicksWrapper.folderClicks.subscribe {
            currentChipsIds = it.chipsIds
        }
    }

    /**
     * On the first call, the first-level list is given a filter on params.parentFolderId. Later
     * calls only rebind it, and the second-level list is rebound on every call.
     */
    override fun init(viewModelStoreOwnerReference: WeakReference<ViewModelStoreOwner>) {
        Timber.w("chips_menu_screen_tag $viewModelStoreOwnerReference LevelFoldersLayout bind foldersFromList=${foldersFromList}")
        this.viewModelStoreOwnerReference = viewModelStoreOwnerReference
        if (!firstLevelFolderList.isListInitialized()) {
            firstLevelFolderList.setFilterType(
                FilterType.ListFilter(params.parentFolderId),
                viewModelStoreOwnerReference = viewModelStoreOwnerReference,
            )
        } else {
            firstLevelFolderList.bind()
        }
        secondLevelFolderList.bind()
    }

    fun isVisibleSearch(): Boolean = searchPanel.isVisibleSearch()

    private fun updateFirstLevelVisibility() {
        // Example: the panel is shown and the list has data, so the list is GONE.
        firstLevelFolderList.visibility = if (searchVisible || !hasFirstLevelData) GONE else VISIBLE
    }

    private fun updateSecondLevelContainerVisibility() {
        // Depends on first-level data, not second-level data; the inner list's own rule handles
        // that.
        secondLevelContainer.visibility =
            if (!withSecondLevel || isListHidden || !hasFirstLevelData) GONE else VISIBLE
    }

    private fun updateSecondLevelListVisibility() {
        // Both rules read isListHidden, so a non-empty query hides the container and the list
        // together.
        secondLevelFolderList.visibility = if (!isListHidden && hasSecondLevelData)
            View.VISIBLE
        else
            View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun getFirstLevelFolderSelections(): Subject<FolderSelection> {
        return firstLevelSelectionSubject
    }

    override fun getFirstLevelScrollEvents(): Subject<Parcelable> {
        return firstLevelScrollSubject
    }

    override fun getSecondLevelFolderSelections(): Subject<FolderSelection> {
        return secondLevelSelectionSubject
    }

    override fun getSecondLevelScrollEvents(): Subject<Parcelable> {
        return secondLevelScrollSubject
    }

    override fun getTextChangeEvents(): Observable<String> {
        return textChangeObservable
    }

    override fun getSearchVisibilityChangeEvents(): PublishSubject<Boolean> {
        return searchVisibilitySubject
    }

    override fun resetFolderState() {
        // Only the first-level list is reset; second-level state is left as is.
        firstLevelFolderList.resetList()
    }

    /**
     * Example: the current ids are (A, B1). A call with (D, X) selects D on the first level, and
     * D's selection event then preselects X through pendingChipsIds. A call with (A, B2) while
     * selectedAnchorId is A selects B2 directly, and a call with (A, null) does nothing.
     */
    override fun selectFoldersByChipsIds(chipsIds: ChipsIds) {
        val newFirst = chipsIds.chipsId
        val newSecond = chipsIds.secondLevelFolderId

        // The old ids are read before currentChipsIds is overwritten on the next lines.
        val oldFirst = currentChipsIds?.chipsId
        val oldSecond = currentChipsIds?.secondLevelFolderId

        currentChipsIds = chipsIds
        // Consumed by the first-level selection handler, which clears it after use when a second
        // level exists.
        pendingChipsIds = chipsIds

        // если первый уровень изменился
        if (newFirst != oldFirst) {
            firstLevelFolderList.selectFoldersByAnchorId(newFirst)
            return
        }

        // первый уровень не изменился, проверяем второй уровень

        val bothValid =
            withSecondLevel &&
                    newSecond != null &&
                    selectedAnchorId != null

        val secondIsDifferent =
            newSecond != oldSecond

        // если второй уровень действительно изменился
        if (bothValid && secondIsDifferent && selectedAnchorId == newFirst) {
            secondLevelFolderList.selectFoldersByAnchorId(newSecond)
            return
        }

        // иначе — фильтры уже корректны, ничего не делаем
    }

    override fun selectFirstLevelFolder(folder: FolderSelection) {
        // Emitting into the child's subject runs the subscribeToEvents handler just as a user
        // selection would.
        firstLevelFolderList.folderSelections.onNext(folder)
    }

    override fun selectSecondLevelFolder(folder: FolderSelection) {
        // Unlike the first level, this triggers no handler in this class; only the list's own
        // subscribers react.
        secondLevelFolderList.folderSelections.onNext(folder)
    }

    override fun setFirstLevelListState(state: Parcelable) {
        firstLevelFolderList.setListInstanceState(state)
    }

    override fun setSearchPanelText(text: String) {
        searchPanel.setText(text)
    }

    override fun setSearchVisible(isVisible: Boolean) {
        searchPanel.setSearchVisible(isVisible)
    }

    override fun setSecondLevelListState(state: Parcelable) {
        secondLevelFolderList.setListInstanceState(state)
    }
}
