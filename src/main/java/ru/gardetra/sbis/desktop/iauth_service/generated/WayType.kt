/*
 * Enum with a single value, UNKNOWN; @Keep preserves it through shrinking.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
enum class WayType {
    UNKNOWN
}
