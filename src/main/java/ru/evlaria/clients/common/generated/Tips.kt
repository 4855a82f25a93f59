package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

/**
 * Keep retains this class and its members under code shrinking.
 */
@Keep
data class Tips(
    /** Сумма чаевых */
    var sum: BigDecimal,
    /** Дата чаевых */
    var date: Date,
    /** Процент чаевых */
    var percent: String,
    /** Комментарий */
    var comment: String?
)
