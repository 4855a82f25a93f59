/*
 * Holds the already formatted strings and resource ids for a receipt card's summary cell, and
 * turns them into the visibility flags, margin and number-decorator styles the layout reads. Most
 * flags are getters that test one string for non-blank text. showPaymentComment,
 * showFlexibleBlock, sumTopMargin and toPayDecoratorFontSize are fixed once, at construction.
 * Because this is a data class, equality and copy cover only the constructor values.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize

data class SummaryVM(

    val buyerName: String,
    @StringRes
    val paymentTypeIcon: Int,
    val payment: String,
    val bankCard: String,
    val bonusInc: String,
    val bonusDec: String,

    @StringRes
    val discountFormat: Int,
    val correctionComment: String,
    val correctionCommentShort: String,
    val hidePayment: Boolean = false,
    @StyleRes
    val paymentKopeckStyleResId: Int,
    val paymentComment: String = "",
    private val disableTopMargin: Boolean,

    val discounts: List<Pair<String, String>>,
    val discountType: DiscountType,
    val paymentDecorator: MoneyDecoratorConfig? = null,
    val paymentCommentTextColor: Int? = null,
    val toPaySum: String = "",
    val amountWithoutDiscount: String = "",
    val certificateSum: String = ""
) : BaseObservable() {
    /**
     * The buyer name gives way to a short correction comment: when both are non-blank, only the
     * correction is shown.
     */
    val hasBuyerName: Boolean
        get() = buyerName.isNotBlank() && !hasCorrectionShort

    val hasCorrection: Boolean
        get() = correctionComment.isNotBlank()
    val hasCorrectionShort: Boolean
        get() = correctionCommentShort.isNotBlank()

    /**
     * Uses isNotEmpty, so a comment made only of spaces still counts as present.
     */
    val showPaymentComment: Boolean = paymentComment.isNotEmpty()
    val hasBankCardInfo: Boolean
        get() = bankCard.isNotBlank()
    val hasBonusInc: Boolean
        get() = bonusInc.isNotBlank()
    val hasBonusDec: Boolean
        get() = bonusDec.isNotBlank()
    val hasToPaySum: Boolean
        get() = toPaySum.isNotBlank()
    val hasAmountWithoutDiscount: Boolean
        get() = amountWithoutDiscount.isNotBlank()
    val hasCertificateSum: Boolean
        get() = certificateSum.isNotBlank()
    @StringRes
    val bonusRes = R.string.design_mobile_icon_bonus
    /**
     * Computed once here. hasDiscountContainer has no backing field, so reading it during
     * construction already sees discountType and certificateSum. For example, NO_DISCOUNT with an
     * empty certificate sum and no card or bonus text gives false.
     */
    val showFlexibleBlock: Boolean =
        hasBankCardInfo || hasBonusInc || hasBonusDec || hasDiscountContainer

    /**
     * A certificate sum alone is enough to show the container, even when discountType is
     * NO_DISCOUNT.
     */
    val hasDiscountContainer: Boolean
        get() = discountType != DiscountType.NO_DISCOUNT || hasCertificateSum

    @DimenRes
    val sumTopMargin = if (disableTopMargin) {
        ru.gardetra.sbis.business.receipt.R.dimen.receipt_margin_empty
    } else {
        ru.gardetra.sbis.business.receipt.R.dimen.receipt_margin_middle
    }

    /**
     * When hidePayment is true, the to-pay sum is drawn large (X5L) and, per the getter below, in
     * PRIMARY colour. Otherwise it is drawn medium and UNACCENTED.
     */
    val toPayDecoratorFontSize: NumberDecoratorFontSize =
        if (hidePayment) NumberDecoratorFontSize.Defaults.X5L else NumberDecoratorFontSize.Defaults.M

    val toPayDecoratorFontColorStyle: NumberDecoratorFontColorStyle
        get() = if (hidePayment) {
            NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
        } else {
            NumberDecoratorFontColorStyle(FontColorStyle.Defaults.UNACCENTED)
        }

    val withDiscountDecoratorFontColorStyle: NumberDecoratorFontColorStyle
        get() = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.UNACCENTED)
}
