package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StyleRes
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.domain.base.VmProvider
import ru.gardetra.sbis.business.receipt.utils.formatPercentForSale
import ru.gardetra.sbis.business.receipt.utils.getIconRes
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.common.util.formatMoney

/**
 * Сущность для блока с итогом
 *
 * @property buyer покупатель
 * @property paymentType тип оплаты
 * @property payment сумма оплаты
 * @property returnSaleId номер возвр.продажи
 * @property bankCard данные по карте
 * @property bonusInc "Скидка" - начислено
 * @property bonusDec "Скидка" - списано
 * @property discountType тип скидки
 * @property comment комментарий
 * @property commentShort сокращенный комментарий
 * @property isPaymentWithKopecks флаг - отобразить сумму чека с копейками
 * @property hidePayment не показывать информацию о безналичной оплате
 * @property kopecksStyle стиль копеек
 * @property paymentComment Информация об оплате
 * @property disableTopMargin отключить верхний отступ
 * @property paymentDecorator конфигурация денежного декоратора для итоговых сумм оплаты
 * @property paymentCommentTextColor цвет текста информации об оплате
 * @property toPaySum К оплате
 * @property amountWithoutDiscount Сумма заказа в нижней части чека
 */
data class Summary(
    val buyer: String,
    val paymentType: ReceiptData.PaymentType,
    val payment: Double,
    val returnSaleId: String = "",
    val bankCard: String = "",
    val bonusInc: String = "",
    val bonusDec: String = "",
    var discountType: DiscountType = DiscountType.NO_DISCOUNT,
    val comment: String = "",
    val commentShort: String = "",
    /**
     * Флаг - отобразить сумму чека с копейками.
     */
    var isPaymentWithKopecks: Boolean = true,
    val hidePayment: Boolean = false,
    @StyleRes val kopecksStyle: Int,
    val paymentComment: String = "",
    val discounts: List<Pair<String, Double>> = emptyList(),
    val paymentDecorator: MoneyDecoratorConfig? = null,
    val paymentCommentTextColor: Int? = null,
    val toPaySum: Double = 0.0,
    val amountWithoutDiscount: Double = 0.0,
    /** Сумма оплаты сертификатом/карта лояльности */
    val certificateSum: String = "",
) : VmProvider {

    /**
     * Отключить верхний отступ
     */
    var disableTopMargin: Boolean = false

    /**
     * Reading this getter has a side effect: when nothing is worth showing it resets discountType
     * to NO_DISCOUNT, so later reads of discountType see the reset value.
     */
    private val calculatedDiscounts: List<Pair<String, String>>
        get() {
            if (discountType == DiscountType.NO_DISCOUNT || discounts.totallyEmpty()) {
                discountType = DiscountType.NO_DISCOUNT
                return emptyList()
            }

            return when (discountType) {
                DiscountType.UNIFIED,
                DiscountType.DIFFERENTIATED -> {
                    listOf(
                        discounts.first().first.toDouble().formatPercentForSale() to discounts.first().second.formatMoney()
                    )
                }

                DiscountType.MULTIPLE -> {
                    // Labels are passed through as they are, and each amount is formatted as
                    // money.
                    discounts.map { it.first to it.second.formatMoney() }
                }

                // This branch is needed for an exhaustive when; the check above has already
                // returned for NO_DISCOUNT.
                DiscountType.NO_DISCOUNT -> emptyList()
            }
        }

    /**
     * Проверка что список скидок пустой или включает в себя поля с нулевыми значениями
     */
    private fun List<Pair<String, Double>>.totallyEmpty(): Boolean {
        if (isNotEmpty()) {
            for (discount in this) {
                // An entry counts as filled if its label is non-empty and not "0.0", or its amount
                // is above zero. So [("0.0", 0.0)] or [("", -5.0)] still counts as empty.
                if ((discount.first.isNotEmpty() && discount.first != "0.0") || discount.second > 0) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Arguments are evaluated in order. discountsType is read after calculatedDiscounts, so it
     * reflects any reset to NO_DISCOUNT.
     */
    override fun toBaseObservableVM(): SummaryVM {
        return SummaryVM(
            buyer,
            paymentType.getIconRes(),
            payment.formatMoney(isPaymentWithKopecks),
            bankCard,
            bonusInc,
            bonusDec,
            discountType.getDiscountTitleRes(),
            comment,
            commentShort,
            hidePayment = hidePayment,
            paymentKopeckStyleResId = kopecksStyle,
            paymentComment = paymentComment,
            disableTopMargin = disableTopMargin,
            discounts = calculatedDiscounts,
            discountType = discountType,
            paymentDecorator = paymentDecorator,
            paymentCommentTextColor = paymentCommentTextColor,
            toPaySum = if (toPaySum > moneyEps) toPaySum.formatMoney() else "",
            amountWithoutDiscount = if (amountWithoutDiscount > moneyEps) amountWithoutDiscount.formatMoney() else "",
            certificateSum = certificateSum
        )
    }

    companion object {

        /**
         * Sums at or below this are sent as an empty string, so 0.0005 shows nothing.
         */
        private const val moneyEps = 1e-3
    }
}
