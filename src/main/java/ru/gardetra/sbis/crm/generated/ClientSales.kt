package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

/** Продажи. */
@Keep
data class ClientSales (
        /** Общее кол-во посещений предприятий группы/сети. */
        var totalVisits: Int? = null,
        /** Признак продажи вне периода. */
        var offPeriodSale: Boolean? = null,
        /** Общая сумма продаж в разрезе всех предприятий группы/сети. */
        var totalSalesSum: BigDecimal? = null,
        /** Максимальная дата продажи. */
        var visitDate: Date? = null
)
