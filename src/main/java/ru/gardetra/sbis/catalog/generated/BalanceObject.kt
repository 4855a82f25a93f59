package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Объект остатка
 */
@Keep
data class BalanceObject(
	var balance: Double? = null,

	var balanceRaw: Double? = null,
	
	var cost: Double? = null,
	
	var costSum: Double? = null
)
