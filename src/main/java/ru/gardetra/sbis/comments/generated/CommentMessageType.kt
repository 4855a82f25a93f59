/*
 * Enum with two constants, ROOT and ANSWER, telling message kinds apart.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 *  Тип сообщения комментариев
 */
@Keep
enum class CommentMessageType
{
    ROOT,
    ANSWER
}
