/*
 * Preorder details for a reservation; the defaults give a catalog source, no price ids and empty
 * prepayment data.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TableReservingDateCustomDataPreorder(
    var orderFrom: TableReservingDateCustomDataPreorderOrderFrom =
        TableReservingDateCustomDataPreorderOrderFrom.CATALOG,
    var priceIds: ArrayList<Int>? = null,
    var prepaymentData: PrepaymentData = PrepaymentData()
) : Parcelable
