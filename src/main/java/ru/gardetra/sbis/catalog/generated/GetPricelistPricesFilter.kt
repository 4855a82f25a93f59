package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * @property nomenclatureIds Номенклатуры
 * @property dateFrom Начало периода
 * @property dateTo Конец периода
 */
@Keep
data class GetPricelistPricesFilter(
    var pricelistIds: ArrayList<Long> = ArrayList(),
    var nomenclatureIds: ArrayList<Long> = ArrayList(),
    var dateFrom: Date = Date(),
    var dateTo: Date? = null,
    var limit: Long = DEFAULT_PAGE_SIZE,
    var offset: Long = 0L
) {
    /**
     * dateFrom defaults to creation time; with this default limit, offset 1000 starts the second
     * page.
     */
    companion object {
        const val DEFAULT_PAGE_SIZE = 1000L
    }
}
