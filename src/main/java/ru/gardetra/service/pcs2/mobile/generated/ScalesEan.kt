package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal


@Keep
data class ScalesEan(
    var container: String = "",
	
	//короткий код весового товара
    var shortCode: String = "",
	
    var weight: BigDecimal? = null,
	
	//количество товаров
    var amount: Int? = null,

)
