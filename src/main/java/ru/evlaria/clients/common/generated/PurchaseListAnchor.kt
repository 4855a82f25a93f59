/*
 * Parcelable pair of a sale UUID and a date, where the date defaults to the moment of construction
 * and @Parcelize generates the parceling code.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class PurchaseListAnchor(
    var saleUuid: UUID = UUID(0,0),
    var saleDate: java.util.Date = java.util.Date(),
) : Parcelable
