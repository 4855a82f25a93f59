package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking; type defaults to ThresholdType.DEFAULT when not set.
 */
@Keep
data class Threshold (

    //Размер скидки
    var discount: Float? = null,

    //Пороговая сумма
    var threshold: Int? = null,

    //Тип предельной суммы
    var type: ThresholdType = ThresholdType.DEFAULT
)
