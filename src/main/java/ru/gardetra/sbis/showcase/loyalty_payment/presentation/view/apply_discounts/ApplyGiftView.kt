/*
 * Renders the gift-action row. When the gift is not selected it shows a fixed title. When
 * selected, the title lists the names of the selected nomenclatures, and a count badge appears
 * once more than one is chosen.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentApplyGiftItemBinding

internal class ApplyGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a value triggers rendering, and the default stub is not drawn until then.
     */
    var model: GiftAction = GiftAction.stub()
        set(value) {
            field = value
            updateModel()
        }

    private val binding = LoyaltyPaymentApplyGiftItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleView: SbisTextView = binding.loyaltyPaymentApplyGiftTitle
    private val subtitleView: SbisTextView = binding.loyaltyPaymentApplyGiftSubtitle
    private val countView: SbisTextView = binding.loyaltyPaymentApplyGiftCount

    init {
        if (id == NO_ID) id = R.id.loyalty_payment_apply_gift_item_view
    }

    private fun updateModel() {
        val isActivated = model.selected
        binding.root.isActivated = isActivated
        titleView.isActivated = isActivated
        var subtitle = ""
        // Names are joined with ", " in list order, so selected "A" and "B" give "A, B".
        val selectedNomenclatureList = model.nomenclatures.filter { it.selected }
        selectedNomenclatureList.forEachIndexed { index, giftNomenclature ->
            val text = if (index == 0) giftNomenclature.name else ", ${giftNomenclature.name}"
            subtitle += text
        }
        subtitleView.isVisible = isActivated

        // A count appears only for two or more selections, so one selected gives "" and hides the
        // badge, while three gives "3".
        val count = if (model.nomenclatures.filter { it.selected }.size > 1) {
            model.nomenclatures.filter { it.selected }.size.toString()
        } else ""

        countView.text = count

        countView.isVisible = !count.isNullOrEmpty()

        if (isActivated) {
            // If the gift is activated but none of its nomenclatures are selected, the title
            // becomes an empty string.
            titleView.text = subtitle
        } else {
            titleView.text = context.getString(R.string.loyalty_payment_apply_gift_title)
        }
    }
}
