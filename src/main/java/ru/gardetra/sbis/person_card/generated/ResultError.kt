package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

/**
 * Контракт, содержащий данные об ошибке, произошедшей при работе карточки пользователя.
 */
@Keep
data class ResultError(
    /**
     * Тип ошибки, произошедшей при обновлении данных пользоватя, на основании которого можно определить ее причину.
     */
    var type: ResultErrorTypes = ResultErrorTypes.INPUT_VALIDATION_ERROR,

    /**
     * Сообщение, которое можно отобразить пользователю в UI.
     */
    var message: String = ""
)
