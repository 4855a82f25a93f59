package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

/**
 * Типы ошибок, которые могут возникать при работе карточки пользователя.
 */
@Keep
enum class ResultErrorTypes {
    /**
     * Невалидное поле.
     */
    INPUT_VALIDATION_ERROR,

    /**
     * Ошибка сети при запросе в БЛ.
     */
    NETWORK_ERROR,

    /**
     * Ошибка неизвестного типа.
     */
    OTHER_ERROR
}
