package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

// WARNING! Don't change this file now (it's generated automatically).
@Keep
data class ButtonConfig(
    var caption: String = "",
    var color: String = "",
    var autoColor: Boolean = false,
    var viewMode: String = "",
    var url: String = "",
    var dominantColor: String? = null,
    var complimentaryColor: String? = null,
    var isDarkTheme: Boolean? = null,
    var complimentaryIsDarkTheme: Boolean? = null
)
