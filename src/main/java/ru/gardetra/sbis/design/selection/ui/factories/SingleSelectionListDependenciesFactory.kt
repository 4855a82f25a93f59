package ru.gardetra.sbis.design.selection.ui.factories

import android.content.Context
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Зависимости списка экрана одиночного выбора: сервис [SERVICE_RESULT] с фильтром [FILTER] и якорем
 * страниц [ANCHOR], элементы [ITEM].
 */
interface SingleSelectionListDependenciesFactory<SERVICE_RESULT, ITEM, FILTER, ANCHOR> {

    /** Фабрика фильтра страницы. */
    fun getFilterFactory(appContext: Context): FilterFactory<ITEM, FILTER, ANCHOR>

    /** Преобразование результата сервиса в элементы. */
    fun getMapperFunction(appContext: Context): ListMapper<SERVICE_RESULT, ITEM>

    /** Разбор результата сервиса: пустота, наличие следующей страницы, якоря. */
    fun getResultHelper(appContext: Context): ResultHelper<ANCHOR, SERVICE_RESULT>

    /** Загрузчик ранее выбранного. */
    fun getSelectionLoader(appContext: Context): SingleSelectionLoader<ITEM>

    /** Сервис списка. */
    fun getServiceWrapper(appContext: Context): ServiceWrapper<SERVICE_RESULT, FILTER>
}
