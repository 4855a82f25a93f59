/*
 * Carries no data: its only field is a nullable Unit that defaults to null, so instances built
 * with the default are all equal.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class MenuSplitter(
    val dummy: Unit? = null
)
