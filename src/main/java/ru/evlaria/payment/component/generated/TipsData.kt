/*
 * Pairs the list of offered tip variants with a commission percentage.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class TipsData(
    var range: ArrayList<TipsVariant>,
    var commissionPercent: Double
)
