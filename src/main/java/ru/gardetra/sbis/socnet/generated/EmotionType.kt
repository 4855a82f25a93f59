/*
 * Lists the emotion kinds: NONE, then five reactions matching ActionType.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип эмоции
 */
@Keep
enum class EmotionType
{
    NONE,
    LIKE,
    LAUGH,
    SHOCKED,
    ANGRY,
    DISLIKE
}
