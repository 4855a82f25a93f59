/*
 * Carries the filter and paging parameters for a price-list nomenclature request, with limit and
 * offset selecting the page.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class GetPricelistNomenclaturesFilter(
    var pricelistIds: ArrayList<Long> = ArrayList(),
    var nomenclatureIds: ArrayList<Long> = ArrayList(),
    var dateTime: Date = Date(),
    var parentId: Long? = null,
    var limit: Long = DEFAULT_PAGE_SIZE,
    var offset: Long = 0L
) {
    companion object {
        /**
         * Default value of limit when the caller sets none.
         */
        const val DEFAULT_PAGE_SIZE = 1000L
    }
}
