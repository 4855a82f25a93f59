/*
 * Adapts a top navigation bar to the news list's toolbar contract, turning its search field and
 * custom view into Rx streams and setters. The search field is found once at construction, either
 * in the footer item with the shared search id or directly on the bar. It may end up null, in
 * which case search setters have no effect and getSearchText returns an empty string. Filter state
 * is shown in two places: as the menu view's dot, and as the search field's filters and
 * placeholder. The original placeholder is kept so it can be restored.
 */
package ru.obnera.design.view.news_host

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationSearchFooterItemView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior

/**
 * Shared with NewsHostFragment, which gives its footer search item this id.
 */
const val TOP_NAVIGATION_FOOTER_SEARCH = "TOP_NAVIGATION_FOOTER_SEARCH"

class ToolbarBehavior(
    private val topNavigationView: SbisTopNavigationView
) : NewsToolbarBehavior {
    private val searchInput: SearchInput? = topNavigationView.footer.let { footer ->
        if (footer != null) {
            // first throws NoSuchElementException when no footer item has the search id.
            val searchItemView = footer.modelViewMap[footer.items.first { it.id == TOP_NAVIGATION_FOOTER_SEARCH }]
                as? SbisTopNavigationSearchFooterItemView
            if (searchItemView != null) {
                searchItemView.searchView
            } else {
                safeThrow(IllegalArgumentException("Required id or view type was invalid"))
                null
            }
        } else {
            topNavigationView.searchInput
        }
    }

    /**
     * Captured before any filter changes it, so clearing filters can bring back the original text.
     */
    private val placeholder =
        searchInput?.placeholder

    // region observables
    override fun searchQueryChangedObservable(): Observable<String> {
        return Observable.create { emitter ->
            val callback = SearchInputTextChangedCallback {
                // Only leading spaces are trimmed, and queries shorter than three characters emit
                // an empty string: "  ab" becomes "ab" and emits "", while "news" emits "news".
                val query = it.trimStart().toString()
                emitter.onNext(
                    if (query.length < 3) {
                        ""
                    } else {
                        query
                    }
                )
            }
            searchInput?.addTextChangedCallback(callback)
            // Disposing removes the text callback, so later changes do not emit into a finished
            // stream.
            emitter.setCancellable {
                searchInput?.removeTextChangedCallback(callback)
            }
        }
    }

    override fun cancelSearchObservable(): Observable<Any> {
        return Observable.create { emitter ->
            searchInput?.clearTapCallback = SearchInputClearTapCallback {
                hideKeyboard()
                emitter.onNext(Unit)
            }
            emitter.setCancellable {
                searchInput?.clearTapCallback = null
            }
        }
    }

    override fun searchFocusChangeObservable(): Observable<Boolean> {
        return Observable.empty()
    }

    override fun filterClickObservable(): Observable<Any> {
        // Emits clicks on the bar's custom view, which is read at call time; without one, the
        // stream completes at once.
        return topNavigationView.customView?.let { RxView.clicks(it) }
            ?.doOnNext {
                searchInput?.hideKeyboard()
            }
            ?: Observable.empty()
    }

    override fun searchFieldEditorActionsObservable(): Observable<Int> {
        return Observable.empty()
    }
    // endregion

    override fun setSearchText(searchText: String) {
        searchInput?.value = searchText
    }

    override fun getSearchText(): String {
        return searchInput?.value?.toString() ?: ""
    }

    override fun setSelectedFilters(filters: List<String>) {
        if (filters.isNotEmpty()) {
            (topNavigationView.customView as? NewsSearchMenuView)?.setData(true)
            // When filters are selected, the first one is shown as the placeholder.
            searchInput?.placeholder = filters.first()
            searchInput?.filters = filters
        } else {
            (topNavigationView.customView as? NewsSearchMenuView)?.setData(false)
            placeholder?.let {
                searchInput?.placeholder = it
            }
            searchInput?.filters = emptyList()
        }
    }

    override fun showKeyboard() {
        KeyboardUtils.showKeyboard(topNavigationView)
    }

    override fun hideKeyboard() {
        searchInput?.hideKeyboard()
    }

    override fun hideCursorFromSearch() {
    }

    override fun showCursorInSearch() {

    }

    override fun showSearchPanel() {
        topNavigationView.visibility = View.VISIBLE
    }

    override fun hideSearchPanel() {
        // INVISIBLE keeps the bar's space in the layout, so content below it does not shift.
        topNavigationView.visibility = View.INVISIBLE
    }
}
