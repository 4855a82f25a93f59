/*
 * Holds a named BigDecimal value; @Parcelize generates the Parcelable code so Android can put it
 * in an Intent or Bundle.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PurchaseDiscount(
    var name: String,
    var value: BigDecimal,
) : Parcelable
