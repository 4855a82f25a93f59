/*
 * Carries a separator's text, one of the two values ClientActivityViewData can hold.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class ClientActivitySeparator(
    var text: String = ""
)
