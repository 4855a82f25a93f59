/*
 * Lists the kinds of author action: a plain view, then five reactions.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип действия автора
 */
@Keep
enum class ActionType
{
    VIEW,
    LIKE,
    LAUGH,
    SHOCKED,
    ANGRY,
    DISLIKE
}
