package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Интерфейс для получения созданной коллекции из хранилища.
 *
 * @param VIEW_MODEL - тип данных элемента коалесцирования.
 * @param FILTER - параметры фильтрации элементов коалессцированного списка.
 * @param ANCHOR - тип данных для идентификации элемента коалесцирования относительно которого идет навигация
 */
@Keep
interface CollectionProvider<VIEW_MODEL, FILTER, ANCHOR> {

    /**
     * Получить Collection.
     *
     * @param filter - параметры фильтрации элементов коалессцированного списка.
     * @param pagination - навигация по страницам данных.
     * @return коллекция из хранилища.
     */
    fun get(filter: FILTER, pagination: Pagination<ANCHOR>): Collection<VIEW_MODEL>
}
