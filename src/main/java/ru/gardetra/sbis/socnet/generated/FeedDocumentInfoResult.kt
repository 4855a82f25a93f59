package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Структура для передачи данных комментариев.
 */
@Keep
data class FeedDocumentInfoResult(
        /**
         * Уровень доступа к записи ленты.
         */
        var accessLevel: Short = 0,
        /**
         * Количество существующих комментариев к записи.
         */
        var commentsCount: Short = 0
)
