package ru.obnera.declaration.feature.discount_card_details.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры отображения детальной информации по скидочным картам
 *
 * @property discountCards упорядоченный список детальных параметров скидочных карт, которые будут отображены.
 */
@Parcelize
data class DiscountCardDetailsListParams(val discountCards: List<DiscountCardDetailsParams>) : Parcelable
