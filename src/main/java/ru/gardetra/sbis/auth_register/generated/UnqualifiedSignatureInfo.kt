package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные неквалифицированной подписи.
 */
@Keep
data class UnqualifiedSignatureInfo(
    /** Ссылка на создание. */
    var createLink: String = "",
    /** Относительная ссылка. */
    var relativeLink: String = ""
)
