/*
 * Holds mutable banner settings; every property defaults to an empty string or false.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BannerSettings(
        var url: String = "",
        var isBig: Boolean = false,
        var dominantColor: String = "",
        var isDarkTheme: Boolean = false
)
