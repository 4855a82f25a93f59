package ru.gardetra.sbis.mvp.presenter

/**
 * Презентер списка с двусторонней пагинацией.
 */
interface BaseTwoWayPaginationPresenter<VIEW> : BasePresenter<VIEW> {

    /** Пользователь потянул список для обновления. */
    fun onRefresh()

    /**
     * Список прокручен на [dy]; видны позиции [firstVisibleItemPosition]..[lastVisibleItemPosition],
     * [computeVerticalScrollOffset] - смещение прокрутки от начала.
     */
    fun onScroll(dy: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int)
}
