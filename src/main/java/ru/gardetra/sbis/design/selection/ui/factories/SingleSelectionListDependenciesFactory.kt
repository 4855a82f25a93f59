/*
 * Offers the same providers as the multi-selection factory, except that the selection loader
 * returns a single item. SingleSelectorSetup asks for each provider with the application context
 * on every page or selection load.
 */
package ru.gardetra.sbis.design.selection.ui.factories

import android.content.Context
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Зависимости списка экрана одиночного выбора: сервис [DATA] с фильтром [FILTER] и якорями [ANCHOR],
 * отображаемый элементами [ITEM].
 */
interface SingleSelectionListDependenciesFactory<DATA, ITEM, FILTER, ANCHOR> {

    fun getFilterFactory(appContext: Context): FilterFactory<ITEM, FILTER, ANCHOR>

    fun getMapperFunction(appContext: Context): ListMapper<DATA, ITEM>

    fun getResultHelper(appContext: Context): ResultHelper<ANCHOR, DATA>

    /**
     * Loader of the one item chosen before the screen opened.
     */
    fun getSelectionLoader(appContext: Context): SingleSelectionLoader<ITEM>

    fun getServiceWrapper(appContext: Context): ServiceWrapper<DATA, FILTER>
}
