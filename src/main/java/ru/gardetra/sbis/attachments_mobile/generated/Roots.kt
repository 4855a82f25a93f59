/*
 * Defines the allowed string values of the root field as companion constants; the class itself
 * holds only a nullable Unit property.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
data class Roots(
        val dummy: Unit? = null
) {
    /**
     * Значения поля root.
     */
    companion object {
        const val COMMONDOCS = "commondocs"
        const val FAVORITES = "favorites"
        const val MYDOCS = "mydocs"
        const val RECENT = "recent"
    }
}
