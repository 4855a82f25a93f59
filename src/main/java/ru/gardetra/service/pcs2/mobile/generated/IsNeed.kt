/*
 * Holds two Int flags for whether something is needed: 0 means not needed, 1 means needed.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class IsNeed(val dummy: Unit? = null) {

    companion object {
        const val NOT_NEED = 0

        const val NEED = 1
    }

}
