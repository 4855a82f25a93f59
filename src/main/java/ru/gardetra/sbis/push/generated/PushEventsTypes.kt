/*
 * String constants marking whether a change came from the local or server side; instances hold no
 * data.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNUSED")
data class PushEventsTypes(
    val dummy: Unit? = null
) {
    companion object {
        const val CHANGE_LOCAL = "Local"
        const val CHANGE_SERVER = "Server"
    }
}
