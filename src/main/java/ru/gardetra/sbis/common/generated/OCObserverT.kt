/*
 * Pairs a mutable Int index, zero by default, with a required item of type T.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class OCObserverT<T>(
        var index: Int = 0,
        var item: T)
