package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр списка сообщений ленты
 */
@Keep
data class FeedListFilter(
        /**
         * Направление запроса. См. [QueryDirection].
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,

        /**
         * Максимальное требуемое количество сообщений
         */
        var count: Int = 0,

        /**
         * Якорь, в диапазоне от/до которого искать сообщение
         */
        var anchor: FeedAnchor? = null,

        /**
         * Текст для поиска
         */
        var searchText: String? = null,

        /**
         * Инклюзивный ли запрос.
         */
        var inclusive: Boolean = false,

        /**
         * Идентификатор экрана, на котором отображается лента.
         */
        var screenId: Long = 0
)
