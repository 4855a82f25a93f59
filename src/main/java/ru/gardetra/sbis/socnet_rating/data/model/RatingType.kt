package ru.gardetra.sbis.socnet_rating.data.model

import ru.gardetra.sbis.socnet.generated.ActionType
import ru.gardetra.sbis.socnet.generated.EmotionType

/**
 * Тип оценки: просмотр, комментарий, голос или эмоция.
 *
 * @property value значение типа, передаваемое в аргументах экранов.
 * @property isEmotion признак того, что оценка является эмоцией.
 */
enum class RatingType(val value: Int, val isEmotion: Boolean = false) {
    VIEW(0),
    COMMENT(1),
    VOTE(2),
    LIKE(3, true),
    LAUGH(4, true),
    SHOCKED(5, true),
    ANGRY(6, true),
    DISLIKE(7, true);

    /** Эмоция ядра для этого типа оценки, [EmotionType.NONE] для типов, не являющихся эмоцией. */
    val emotionType: EmotionType
        get() = if (isEmotion) EmotionType.valueOf(name) else EmotionType.NONE

    /** Тип действия автора для списка оценивших этим типом. */
    val actionType: ActionType
        get() = if (isEmotion) ActionType.valueOf(name) else ActionType.VIEW

    companion object {

        /** Тип оценки по её значению [value]. */
        @JvmStatic
        fun fromValue(value: Int): RatingType = values().first { it.value == value }

        /** Тип оценки по типу действия автора [actionType]. */
        @JvmStatic
        fun fromActionType(actionType: ActionType): RatingType = valueOf(actionType.name)

        /** Тип оценки по эмоции ядра [emotionType], null для [EmotionType.NONE]. */
        @JvmStatic
        fun fromEmotionType(emotionType: EmotionType): RatingType? =
            if (emotionType == EmotionType.NONE) null else valueOf(emotionType.name)
    }
}
