/*
 * Supplies, for an application context, what a multi-selection list is built from: a filter
 * factory, a mapper from service data to items, a result helper for paging, a loader of items
 * chosen earlier, and the service wrapper.
 */
package ru.gardetra.sbis.design.selection.ui.factories

import android.content.Context
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Зависимости списка экрана множественного выбора: сервис [DATA] с фильтром [FILTER] и якорями [ANCHOR],
 * отображаемый элементами [ITEM].
 */
interface ListDependenciesFactory<DATA, ITEM, FILTER, ANCHOR> {

    fun getFilterFactory(appContext: Context): FilterFactory<ITEM, FILTER, ANCHOR>

    fun getMapperFunction(appContext: Context): ListMapper<DATA, ITEM>

    fun getResultHelper(appContext: Context): ResultHelper<ANCHOR, DATA>

    /**
     * Returns the loader of the whole list of items chosen before the screen opened.
     */
    fun getSelectionLoader(appContext: Context): MultiSelectionLoader<ITEM>

    fun getServiceWrapper(appContext: Context): ServiceWrapper<DATA, FILTER>
}
