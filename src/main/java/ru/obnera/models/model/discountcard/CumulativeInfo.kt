/*
 * Models the accumulation progress of a cumulative discount and maps it from the generated types.
 * `Discount.map` calls `CumulativeInfo.map`, which maps each threshold and the value type.
 */
package ru.obnera.models.model.discountcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Накопление по карте: текущее и требуемое значение и пороги скидки.
 */
@Parcelize
data class CumulativeInfo(
    val currentValue: Double,
    val requiredValue: Int,
    val thresholds: ArrayList<ThresholdInfo>,
    val type: ThresholdValueType
) : Parcelable

/** Порог скидки: размер скидки [discount] от суммы [threshold]. */
@Parcelize
data class ThresholdInfo(val discount: Float, val threshold: Int) : Parcelable

/** Вид значения накопления. */
enum class ThresholdValueType {
    /**
     * Generated value types are matched to these constants by name in `ThresholdValueType.map`.
     */
    UNKNOWN
}

/**
 * Missing current or required values become 0 after numeric conversion.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.CumulativeInfo.map() = CumulativeInfo(
    currentValue = currentValue?.toDouble() ?: .0,
    requiredValue = requiredValue?.toInt() ?: 0,
    thresholds = thresholds.map { it.map() }.asArrayList(),
    type = valueType.map()
)

/**
 * A null discount or threshold becomes 0.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.Threshold.map() = ThresholdInfo(discount ?: 0f, threshold ?: 0)

/**
 * `valueOf` throws `IllegalArgumentException` when no constant has the same name.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.ThresholdValueType.map() = ThresholdValueType.valueOf(name)
