/*
 * Defines page orientation codes as Int constants; only the companion values carry meaning here.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/** Ориентация страницы - [PORTRAIT] = 0, [LANDSCAPE] = 1. */
@Keep
data class PageLayout(val dummy: Unit? = null) {
    companion object {
        const val PORTRAIT = 0
        const val LANDSCAPE = 1
    }
}
