/*
 * Holds two independent booleans, each false unless the caller sets it.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class ShowOnMainPageFlags(

    var isSelectedAll: Boolean = false,
    var isUnselectedAll: Boolean = false
)
