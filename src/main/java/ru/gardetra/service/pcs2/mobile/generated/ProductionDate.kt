/*
 * Holds a container string and a nullable production Date that stays null until set.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ProductionDate(
    var container: String = "",
    var production: Date? = null)
