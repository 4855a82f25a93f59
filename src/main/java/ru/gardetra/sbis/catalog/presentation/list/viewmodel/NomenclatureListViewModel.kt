/*
 * Holds the state of a nomenclature list screen and turns user input into one-shot Action events
 * that go out through the action stream. The screen passes state in through onChangeListState,
 * onChangeFilter and onPathChange. Those calls also set private search, filter and folder flags,
 * which getEmptyStubCase and searchWithFolders read later. Each flag therefore reflects only the
 * most recent call that set it.
 */
package ru.gardetra.sbis.catalog.presentation.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.crud.NomenclatureListStubFactory
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.service.generated.PathModel

class NomenclatureListViewModel(private val viewConfig: CatalogFeature.CatalogListViewConfig) : ViewModel() {

    /**
     * Events are read once by whoever observes action; RefreshList carries everything needed to
     * reload the list, and force defaults to false.
     */
    interface Action {
        data class RefreshList(
            val filter: CatalogFilterModel,
            val search: String?,
            val searchWithFolders: Boolean,
            val force: Boolean = false
        ) : Action
        data class OpenFolder(val uuid: UUID) : Action
        object ResetSelection : Action
    }

    val choiceFolder = viewConfig.selectFolders

    val action = SingleLiveEvent<Action>()

    /**
     * This is the last path passed to onPathChange, and it stays null until the first call.
     */
    var path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null

    private val _mode = MutableLiveData<NomenclatureListContract.ListMode>()
    /**
     * Derived from _mode, this is true only for SELECT, and it emits nothing until _mode has been
     * given a value.
     */
    val isSelectMode: LiveData<Boolean> = _mode.map { it == NomenclatureListContract.ListMode.SELECT }
    val mode: LiveData<NomenclatureListContract.ListMode> = _mode

    /**
     * This gates onChangeFilter: while it holds false, filter and search changes are dropped and
     * no refresh is sent.
     */
    val isForeground = MutableLiveData(false)

    val showBalance = MutableLiveData(false)

    /**
     * Only onChangeFilter and onPathChange set these flags, and together they decide which
     * empty-list stub is shown.
     */
    private var _isFilter = false
    private var _isSearch = false
    private var _isFolder = false

    /**
     * This writes through the value setter, so it must be called on the main thread.
     */
    private fun send(event: Action) {
        action.value = event
    }

    /**
     * DEFAULT allows both clicking and selecting; before any state arrives, _mode is null, so both
     * this and canSelect are false.
     */
    val canClickNomenclature: Boolean
        get() = _mode.value == NomenclatureListContract.ListMode.JUST_VIEW
            || _mode.value == NomenclatureListContract.ListMode.DEFAULT

    val canSelect: Boolean
        get() = _mode.value == NomenclatureListContract.ListMode.SELECT
            || _mode.value == NomenclatureListContract.ListMode.DEFAULT

    /**
     * Branches are checked from the top down, so NO_PERMISSIONS overrides everything, and an
     * active search with an active filter gives BAD_SEARCH, not BAD_FILTER.
     */
    fun getEmptyStubCase() = when {
        mode.value == NomenclatureListContract.ListMode.NO_PERMISSIONS ->
            NomenclatureListStubFactory.StubEmptyCase.NO_PERMISSIONS
        _isSearch ->
            NomenclatureListStubFactory.StubEmptyCase.BAD_SEARCH
        _isFilter ->
            NomenclatureListStubFactory.StubEmptyCase.BAD_FILTER
        _isFolder ->
            NomenclatureListStubFactory.StubEmptyCase.EMPTY_FOLDER
        else ->
            NomenclatureListStubFactory.StubEmptyCase.DEFAULT
    }

    fun isSearch() = _isSearch

    /**
     * This is true only while a non-blank search is active and the view config groups categories
     * in search mode.
     */
    val searchWithFolders: Boolean
        get() = isSearch() && viewConfig.groupCategoriesInSearchMode

    fun onChangeFilter(
        filter: CatalogFilterModel,
        search: String?,
        force: Boolean = false
    ) {
        // Only an explicit false blocks the refresh; a null value would pass this check.
        if (isForeground.value == false) return
        _isFilter = filter.isNotEmpty()
        // Blank text counts as no search, so a query of "  " sets this to false.
        _isSearch = !search.isNullOrBlank()
        // The flags are updated before this line because searchWithFolders reads _isSearch;
        // sending first would pass the previous search state.
        send(Action.RefreshList(filter, search, searchWithFolders, force))
    }

    fun onChangeListState(state: NomenclatureListContract.State) {
        _mode.value = state.mode
        showBalance.value = state.showBalance
        // Every non-SELECT state sends ResetSelection, even one that repeats the current mode.
        if (state.mode != NomenclatureListContract.ListMode.SELECT) {
            send(Action.ResetSelection)
        }
    }

    fun onClickPath(uuid: UUID) {
        send(Action.OpenFolder(uuid))
    }

    fun onPathChange(path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>) {
        // While the path is empty, EMPTY_FOLDER can never be chosen as the empty stub.
        _isFolder = path.isNotEmpty()
        this.path = path
    }

}
