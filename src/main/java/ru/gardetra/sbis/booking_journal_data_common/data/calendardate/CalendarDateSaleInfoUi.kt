package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.util.IconHelper

/**
 * In app calendar sale info model representation
 *
 *
 * @property saleId unique sale id
 * @property totalPrice total sale price
 * @property saleName text name of the sale
 * @property comment sale comment
 * @property customerName customer name of this sale
 * @property stateIcon sale state icon as string
 * @property stateColor sale state color as in android
 *
 * @see SaleStateUi
 */
@Parcelize
data class CalendarDateSaleInfoUi(
    val saleUuid: UUID,
    var saleId: Long,
    var totalPrice: Double,
    var saleName: String?,
    var comment: String?,
    var customerName: String?,
    val saleState: SaleStateUi,
    var stateIcon: String?,
    var stateColor: Int?
) : Parcelable {

    /**
     * @return [String] icon representation of string for displaying at sale card or null in case of missing or wrong icon string
     */
    fun getIcon(): String? {
        // Any exception yields null rather than escaping, including the failed non-null assertion
        // when stateIcon is null. The "icon-" prefix is stripped first, so "icon-x" is looked up
        // as "x".
        return try {
            val iconInfo = stateIcon?.removePrefix("icon-")
            IconHelper.getIcon(iconInfo!!)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * @return [String] sale title string representation for displaying: [customerName] or from [comment] or [saleName]
     */
    fun getSaleTitle(): String {
        // Only null falls through to the next field: an empty customerName is returned as is. If
        // all three are null, the title is empty.
        return customerName ?: (comment ?: saleName ?: "")
    }

    /**
     * @return [String] total sale price string representation or null in case of zero price for displaying
     */
    fun getTotalPriceString(): String? {
        // The comparison is exact, so only zero hides the price and any nonzero amount, however
        // small, is formatted.
        return if (totalPrice != 0.0)
            totalPrice.formatFloor()
        else
            null
    }

    /**
     * @return [Boolean] true in case of sale state [SaleStateUi] of canceled for this sale representation
     */
    fun isCanceled(): Boolean {
        return saleState == SaleStateUi.CANCELED
    }
}
