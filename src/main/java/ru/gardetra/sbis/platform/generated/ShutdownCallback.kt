/*
 * Callback asked to shut the app down, given the reason as text.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
interface ShutdownCallback {

    fun shutdownApp(reason: String)
    
}
