package ru.gardetra.sbis.mvp.presenter

/**
 * Передача изменений списка с двусторонней пагинацией в его адаптер.
 */
interface TwoWayAdapterDispatcher<ITEM> {

    /** Показать элементы [dataList]; [offset] - позиция первого из них во всём списке. */
    fun updateDataList(dataList: List<ITEM>?, offset: Int)

    /** Элементы с позиции [position] в числе [count] изменились. */
    fun notifyItemsChanged(position: Int, count: Int)

    /** Показать или скрыть загрузку более старой страницы (в конце списка). */
    fun showOlderLoadingProgress(show: Boolean)

    /** Показать или скрыть загрузку более новой страницы (в начале списка). */
    fun showNewerLoadingProgress(show: Boolean)
}
