package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class SubAccountingType(
    val dummy : Unit? = null,
) {
    companion object{
        const val NOT_USED_0 = 0
        const val ALCO = 1 // Алкоголь
        const val VETERINARY = 2
        const val DRUG = 3
        const val EXCISABLE = 4  // Подакцизный товар
        const val TOBACCO = 5  //Табак
        const val MARKED = 6 // Маркированный
        const val MARKED_VETERINARY = 7 // Маркированный + ВСД (ветеринарно-сопроводительная документация)
        const val TRACEABLE_PRODUCTS = 8 // Товары, подлежащие прослеживаемости
        const val JEWELLERY = 9 // ювелирные украшения
        /**
         * Sits above every category code and below INVALID.
         */
        const val MAX_ONLINE_VALUE = 10
        const val INVALID = 11 // битые/некорректные значения
    }
}
