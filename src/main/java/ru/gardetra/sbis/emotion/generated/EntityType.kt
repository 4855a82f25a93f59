/*
 * Enumerates five object types: news, message, forum, and two comment kinds.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/**
 * Типы объектов
 */
@Keep
enum class EntityType {
    NEWS,
    NEWS_COMMENT,
    MESSAGE,
    FORUM,
    FORUM_COMMENT
}
