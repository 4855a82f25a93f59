/*
 * Holds mutable title, message and okText strings, each empty until assigned.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

@Keep
data class UnsupportedLanguageMessage(
    var title: String = "",
    var message: String = "",
    var okText: String = ""
)
