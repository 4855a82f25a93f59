package ru.gardetra.sbis.mvp.search

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Презентер списка с поиском.
 */
interface SearchablePresenter<VIEW> : BaseTwoWayPaginationPresenter<VIEW> {

    /** Текст поиска изменился на [searchQuery]. */
    fun onSearchQueryChanged(searchQuery: String)

    /** Открылась клавиатура ([isForce] - открыта принудительно, не пользователем). */
    fun onKeyboardOpened(isForce: Boolean)
}
