package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Начальные параметры коллекции: папка [identifier] (null - корень), фильтр [filter], первая страница размером
 * [pageSize] от якоря [anchor] (null - с начала) в направлении [direction].
 */
data class InitialSettings<ID, ANCHOR, FILTER>(
    val identifier: ID? = null,
    val filter: FILTER,
    val anchor: ANCHOR? = null,
    val direction: DirectionType = DirectionType.FORWARD,
    val pageSize: Long
)
