/*
 * Tells common log entries apart from web view log entries.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
enum class LogType {
    COMMON,
    WEB_VIEW
}
