package ru.gardetra.sbis.socnet_rating.data.model

import ru.gardetra.sbis.socnet.generated.ActionType

/**
 * Тип оценки: просмотр, комментарий, голос или эмоция.
 *
 * @property value значение типа, передаваемое в аргументах экранов.
 * @property isEmotion признак того, что оценка является эмоцией.
 */
enum class RatingType(val value: Int, val isEmotion: Boolean = false) {
    VIEW(0),
    COMMENT(1),
    VOTE(2);

    companion object {

        /** Тип оценки по её значению [value]. */
        @JvmStatic
        fun fromValue(value: Int): RatingType = values().first { it.value == value }

        /** Тип оценки по типу действия автора [actionType]. */
        @JvmStatic
        fun fromActionType(actionType: ActionType): RatingType = when (actionType) {
            ActionType.VIEW -> VIEW
        }
    }
}
