/*
 * Holds two mutable Int fields, index1 and index2, both zero by default.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class OCObserverI(
        var index1: Int = 0,
        var index2: Int = 0)
