/*
 * Wraps a UniversalTwoWayPaginationAdapter as a TwoWayAdapterDispatcher, so a pagination view can
 * delegate list updates to its adapter instead of forwarding them itself.
 */
package ru.gardetra.sbis.mvp.presenter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter

/**
 * Готовые реализации частей вью презентера.
 */
object PresenterViewDelegates {

    /** Передача изменений списка в адаптер [adapter]. */
    @JvmStatic
    fun <ITEM : UniversalBindingItem> adapterDispatcher(adapter: UniversalTwoWayPaginationAdapter<ITEM>): TwoWayAdapterDispatcher<ITEM> =
        object : TwoWayAdapterDispatcher<ITEM> {

            // Each method forwards exactly one call to the adapter. The data list, null included,
            // and its offset are passed through unchanged.
            override fun updateDataList(dataList: List<ITEM>?, offset: Int) = adapter.setData(dataList, offset)

            override fun notifyItemsChanged(position: Int, count: Int) = adapter.notifyContentItemsChanged(position, count)

            override fun showOlderLoadingProgress(show: Boolean) = adapter.showOlderLoadingProgress(show)

            override fun showNewerLoadingProgress(show: Boolean) = adapter.showNewerLoadingProgress(show)
        }
}
