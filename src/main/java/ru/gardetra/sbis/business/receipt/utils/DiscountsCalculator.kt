package ru.gardetra.sbis.business.receipt.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType

/**
 * Скидки чека для итога: вид скидки и её строки (название - процент или номер карты, и сумма).
 *
 * @param discounts скидки по картам (название, сумма).
 * @param isMultiCard в чеке несколько карт скидок: показываются все скидки по картам.
 * @param mainDiscountPercent процент скидки на весь чек.
 * @param mainDiscountSum сумма скидки на весь чек.
 * @param usePositionsPercent без общего процента взять процент из позиций.
 */
class DiscountsCalculator(
    private val discounts: List<Pair<String, Double>>,
    private val receiptPositions: List<Purchase>,
    private val isMultiCard: Boolean,
    private val mainDiscountPercent: Double,
    private val mainDiscountSum: Double,
    private val usePositionsPercent: Boolean
) {

    private val positionPercents: List<Double>
        get() = receiptPositions.mapNotNull { it.discountPercent }

    /**
     * Вид скидки: несколько карт - по картам; без суммы скидки - нет скидки; один процент у всех позиций со
     * скидкой (или общий процент) - единая; разные проценты - разные.
     */
    val discountType: DiscountType
        get() = when {
            isMultiCard && discounts.any { it.second > 0.0 } -> DiscountType.MULTIPLE
            totalDiscountSum <= 0.0 -> DiscountType.NO_DISCOUNT
            mainDiscountPercent > 0.0 || !usePositionsPercent -> DiscountType.UNIFIED
            positionPercents.map { formatPercent(it) }.distinct().size > 1 -> DiscountType.DIFFERENTIATED
            else -> DiscountType.UNIFIED
        }

    /** Строки скидок для итога в виде "название - сумма". */
    val discountSums: List<Pair<String, Double>>
        get() = when (discountType) {
            DiscountType.MULTIPLE -> discounts.filter { it.second > 0.0 }
            DiscountType.NO_DISCOUNT -> emptyList()
            DiscountType.UNIFIED -> listOf(unifiedPercent().toString() to totalDiscountSum)
            DiscountType.DIFFERENTIATED -> listOf((positionPercents.maxOrNull() ?: 0.0).toString() to totalDiscountSum)
        }

    private val totalDiscountSum: Double
        get() = if (mainDiscountSum > 0.0) mainDiscountSum else receiptPositions.sumOf { it.discountAmount ?: 0.0 }

    private fun unifiedPercent(): Double = when {
        mainDiscountPercent > 0.0 -> mainDiscountPercent
        usePositionsPercent -> positionPercents.firstOrNull() ?: 0.0
        else -> 0.0
    }
}

/** Заголовок вида коррекции. */
@StringRes
fun ReceiptData.CorrectionType.getCorrectionTitleRes(): Int = when (this) {
    ReceiptData.CorrectionType.INDEPENDENT -> R.string.receipt_correction_independent
    ReceiptData.CorrectionType.PRECEPT -> R.string.receipt_correction_precept
    ReceiptData.CorrectionType.NONE -> R.string.receipt_correction_none
}
