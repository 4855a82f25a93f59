package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Результат валидации.
 *
 * @param result результат валидации
 * @param error текст ошибки
 *
 * @generated
 */
@Keep
data class Result(
    var result: Boolean = false,
    var error: String? = null,
)
