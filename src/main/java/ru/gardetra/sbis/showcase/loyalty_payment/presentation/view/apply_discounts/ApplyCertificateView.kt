/*
 * Renders one certificate or promo-code row of the discount list. Assigning model fills in the
 * name, an optional description and a money-formatted balance, then sets the enabled and activated
 * states. The description text and the balance shown both depend on the discount type.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentApplyDiscountCertificateItemBinding

internal class ApplyCertificateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The row is drawn only when a value is assigned, because init does not render the default
     * stub.
     */
    var model: OrderDiscount = OrderDiscount.stub(OrderDiscountType.CERTIFICATE)
        set(value) {
            field = value
            updateModel()
        }

    private val binding = LoyaltyPaymentApplyDiscountCertificateItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val nameView: SbisTextView = binding.loyaltyPaymentApplyDiscountCertificateName
    private val sumView: SbisTextView = binding.loyaltyPaymentApplyDiscountCertificateSum
    private val descriptionView: SbisTextView = binding.loyaltyPaymentApplyDiscountCertificateDesc

    init {
        if (id == NO_ID) id = R.id.loyalty_payment_apply_discount_certificate_item_view
    }

    private fun updateModel() {
        val isCertificate = model.type == OrderDiscountType.CERTIFICATE
        val isPromoCode = model.type == OrderDiscountType.PROMOCODE

        val name = model.name

        // A certificate with allAtOnce gets the all-at-once subtitle, a promo code gets the
        // promo-code title, and anything else gets "", which hides the view at the visibility line
        // below.
        val description = when {
            isCertificate && model.allAtOnce -> {
                resources.getString(R.string.loyalty_payment_apply_discount_certificate_subtitle_all_at_once)
            }
            isPromoCode -> {
                resources.getString(R.string.loyalty_payment_apply_discount_promocode_title)

            }
            else -> ""
        }
        // Only a certificate shows its balance, and every other type is formatted as 0.0.
        val balance = if (isCertificate) {
            model.balance
        } else {
            0.0
        }

        nameView.text = name
        descriptionView.text = description
        descriptionView.isVisible = description.isNotEmpty()

        sumView.text = MoneyDecorator(context, balance) {
            it.fontSize = NumberDecoratorFontSize.Defaults.XL
            // The amount uses CONTRAST colors when the discount is selected and PRIMARY otherwise,
            // with 2-digit precision and digit grouping.
            it.fontColorStyle =
                if (model.selected) {
                    NumberDecoratorFontColorStyle(FontColorStyle.Defaults.CONTRAST)
                } else {
                    NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
                }
            it.precision = 2u
            it.useGrouping = true
            // Whether to show empty decimals depends on Double.toString text, which always
            // contains a decimal point, for example 1500.0 becomes "1500.0", and hasFraction
            // decides from that text.
            it.showEmptyDecimals = balance.toString().hasFraction()
        }.formattedValue
        // Visibility is decided by isNotNil on the BigDecimal form of the balance, so for promo
        // codes it is evaluated on 0.0.
        sumView.isVisible = balance.toBigDecimal().isNotNil()

        val disabled = !model.enabled
        // Only the root and name follow model.enabled, while the sum and description keep their
        // own enabled state.
        binding.root.isEnabled = !disabled
        nameView.isEnabled = !disabled

        val isActivated = model.selected
        // Activated is applied to the root, name and sum, but not to the description.
        binding.root.isActivated = isActivated
        nameView.isActivated = isActivated
        sumView.isActivated = isActivated
    }
}
