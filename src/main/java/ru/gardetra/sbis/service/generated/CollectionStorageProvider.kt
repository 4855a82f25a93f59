package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс для получения иерархического списка.
 *
 * @param VIEW_MODEL - тип данных.
 * @param VIEW_MODEL_ID - тип данных для идентификации иерархического списка.
 * @param FILTER - параметры фильтрации данных.
 * @param ANCHOR - тип данных для идентификации иерархического списка относительно которого идет навигация.
 */
@Keep
interface CollectionStorageProvider<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER, ANCHOR> {

    /**
     *
     * @param filter - параметры фильтрации элементов коалессцированного списка.
     * @param navigation - навигация по страницам данных.
     * @return иерархический список.
     */
    fun get(
        filter: FILTER,
        navigation: HierarchyPagination<VIEW_MODEL_ID, ANCHOR>
    ): CollectionStorage<VIEW_MODEL, VIEW_MODEL_ID, FILTER>
}
