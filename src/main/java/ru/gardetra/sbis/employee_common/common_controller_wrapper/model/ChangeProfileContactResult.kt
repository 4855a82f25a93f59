package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.person_card.generated.ResultError
import ru.gardetra.sbis.person_card.generated.ResultErrorTypes

/**
 * Результат установки контактной информации для профиля.
 */
sealed interface ChangeProfileContactResult {
    /** Успешная установка контактных данных. */
    class Success(val contact: Contact) : ChangeProfileContactResult

    /** Неудачная установка контактных данных. */
    class Error(val type: ResultErrorTypes, val message: UiText) : ChangeProfileContactResult {
        /**
         * Keeps the error type as is and wraps the raw message string as literal text, so no
         * resource lookup happens.
         */
        constructor(error: ResultError): this(error.type, UiText.StringText(error.message))
    }
}
