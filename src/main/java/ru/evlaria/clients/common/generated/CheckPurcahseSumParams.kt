package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * параметры для создания чека
 */
@Keep
data class CheckPurcahseSumParams (
	var docId: UUID, 

	var accountId: Int, 

	var totalPrice: BigDecimal? = null, 

	var partialPaid: BigDecimal? = null, 

	var totalDiscount: BigDecimal? = null, 

	var manualBillSum: BigDecimal? = null, 

	var closedDate: Date? = null
)
