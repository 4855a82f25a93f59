package ru.gardetra.sbis.crashlytics.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface Logger {

    fun logMessage(msg: String)

    fun logException(excMsg: String)
}
