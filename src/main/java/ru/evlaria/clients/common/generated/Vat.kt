/*
 * Holds a type string and a BigDecimal value, made Parcelable through @Parcelize.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Defaults allow a no-argument instance with an empty type and a zero value.
 */
@Keep
@Parcelize
data class Vat(
    var type: String = "",
    var value: BigDecimal = BigDecimal(0)
): Parcelable
