/*
 * Groups an attachment with colour and theme settings, each having a default.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class ZenParams(

    var attachment: Attachment = Attachment(),

    var dominantColor: String = "",

    var isDarkTheme: Boolean = false
) {
}
