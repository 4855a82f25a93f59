/*
 * Holds discount card details: nullable card id, name and number, plus three non-null Double bonus
 * values; @Parcelize generates its Parcelable code.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PurchaseDiscountCardInfo(
    var cardId: Int?,
    var cardName: String?,
    var cardNumber: String?,
    var bonus: Double,
    var bonusInc: Double,
    var bonusDec: Double,
) : Parcelable
