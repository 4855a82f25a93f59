/*
 * Renders the bonus row of the discount list. Assigning model writes the balance text and copies
 * model.selected into the activated state of the root, title and value views.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentApplyDiscountBonusItemBinding

internal class ApplyBonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a value triggers rendering, but init never calls updateModel, so the initial stub
     * is not drawn until the first assignment.
     */
    var model: OrderDiscount = OrderDiscount.stub(OrderDiscountType.BONUS)
        set(value) {
            field = value
            updateModel()
        }

    private val binding = LoyaltyPaymentApplyDiscountBonusItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleView: SbisTextView = binding.loyaltyPaymentApplyDiscountBonusTitle
    private val bonusValueView: SbisTextView = binding.loyaltyPaymentApplyDiscountBonusValue

    init {
        // The fallback id is set only when none came from XML or code, so an id given in a layout
        // is kept.
        if (id == NO_ID) id = R.id.loyalty_payment_apply_discount_bonus_item_view
    }

    private fun updateModel() {
        bonusValueView.text = model.balance.formatFloor()
        val isActivated = model.selected
        // Activated is set on the root, title and value views so that their state-based styling
        // changes together.
        binding.root.isActivated = isActivated
        titleView.isActivated = isActivated
        bonusValueView.isActivated = isActivated
    }
}
