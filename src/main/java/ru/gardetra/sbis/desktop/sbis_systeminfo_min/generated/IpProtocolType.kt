/*
 * Enum with the single constant UNKNOWN; @Keep protects it from shrinking.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

@Keep
enum class IpProtocolType {
    UNKNOWN
}
