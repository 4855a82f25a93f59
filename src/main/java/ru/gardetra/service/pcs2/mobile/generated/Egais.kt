/*
 * Carries a container string plus an optional alcoCode that stays null when absent.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Egais(
        var container: String = "",
        var alcoCode: String? = null
)
