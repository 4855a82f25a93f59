package ru.gardetra.sbis.design.filter.decl

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel

/**
 * Интерфейс источника данных фильтров, которые представлены моделью значений для списка.
 *
 * @see SbisFilterDataSource расширяет основной интрефейс представления источника данных.
 */
interface SbisFilterItemsDataSource : SbisFilterDataSource {

    /**
     * Поток моделей значений фильтров.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
}
