/*
 * Pairs a SummType, which defaults to DEBET, with its value kept as a string.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class SummModel(
    var type: SummType = SummType.DEBET,
    var value: String = ""
)
