package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.QueryDirection
import java.util.UUID

/**
 * Фильтр весов ленты
 */
@Keep
data class ChannelListFilter(
    /**
     * Установка сортировки списка с весами
     */
    var mode: ChannelListMode = ChannelListMode.MAIN_FILTER,
    /**
     * Установка направления запроса
     */
    var direction: QueryDirection = QueryDirection.TO_NEWER,
    /**
     * Ограничение количества весов в запросе
     */
    var count: Int = 0,
    /**
     * Дата/идентификатор опорной верхушки
     */
    var anchor: ChannelAnchor? = null,
    /**
     * Флаг включения опорной верхушки в состав запроса
     */
    var inclusive: Boolean = false,
    /**
     * Текст запроса
     */
    var searchText: String? = null,
    /**
     * Идентификатор экрана
     */
    var screenId: Long = 0L,
    /**
     * Уиид репостнутого события
     */
    var repostedEvent: UUID? = null
)
