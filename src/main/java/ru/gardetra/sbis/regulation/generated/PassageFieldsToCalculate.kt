/*
 * Single boolean option, fromPhaseRec, off unless passed in.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
data class PassageFieldsToCalculate(

    var fromPhaseRec: Boolean = false
)
