/*
 * Contract between the news feed and a toolbar with a search field. The toolbar reports query
 * text, cancel, focus, filter clicks and editor actions as Rx observables. The feed drives it back
 * through setters and show or hide calls. Factory builds a behavior for a given toolbar view.
 */
package ru.gardetra.sbis.info_decl.news.ui.config

import android.view.View
import io.reactivex.Observable

/**
 * Поведение тулбара с поиском над лентой новостей.
 */
interface NewsToolbarBehavior {

    fun searchQueryChangedObservable(): Observable<String>

    fun cancelSearchObservable(): Observable<Any>

    fun searchFocusChangeObservable(): Observable<Boolean>

    fun filterClickObservable(): Observable<Any>

    fun searchFieldEditorActionsObservable(): Observable<Int>

    fun setSearchText(searchText: String)

    fun getSearchText(): String

    fun setSelectedFilters(filters: List<String>)

    fun showKeyboard()

    fun hideKeyboard()

    fun hideCursorFromSearch()

    fun showCursorInSearch()

    fun showSearchPanel()

    fun hideSearchPanel()

    /** Создаёт поведение для view тулбара. */
    fun interface Factory {
        fun create(toolbar: View): NewsToolbarBehavior
    }
}
