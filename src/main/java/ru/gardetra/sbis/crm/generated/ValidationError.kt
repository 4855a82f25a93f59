package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Ошибка валидации. */
@Keep
data class ValidationError(
    /** Текст ошибки. */
    var text: String = "",
    /** Текст для отображения. */
    var displayText: String = ""
)
