/*
 * Renders the POS table header from a HeaderItem: a remove-all icon, a tips line, a title, the
 * full price and the amount to pay. bind sets each view's visibility and text and builds both
 * money strings through createMoneyDecorator. It then rewires the title's end and baseline
 * constraints so the title sits beside the to-pay amount when that is shown and beside the price
 * otherwise. All state is taken from the item on each bind, so a reused holder keeps nothing from
 * earlier data.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.math.BigDecimal
import ru.evlaria.clients.presto_table.databinding.PrestoTableHeaderItemBinding
import ru.evlaria.clients.presto_table.presentation.model.HeaderItem
import ru.obnera.design.R
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatWithDot
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.extentions.isNotNil

/** [AbstractViewHolder], используемый для отображения шапки в POS таблице. */
internal class HeaderHolder(binding: PrestoTableHeaderItemBinding) :
    AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val iconView = binding.prestoTableHeaderRemoveAllIcon
    private val tipsSumView = binding.prestoTableHeaderTipsSum
    private val titleView = binding.prestoTableHeaderTitle
    private val priceView = binding.prestoTableHeaderAmountFloor
    private val toPayPriceView = binding.prestoTableHeaderToPayFloor
    /**
     * Taken once from the inflated root and reused for every money decorator.
     */
    private val context = binding.root.context

    private fun createMoneyDecorator(
        context: Context,
        amount: BigDecimal,
        fontSize: NumberDecoratorFontSize,
        currencySize: FontSize
    ): MoneyDecorator {
        // Only the first element of the currency sign is used; when there is none, currency stays
        // null instead of a custom sign.
        val currencySign = UtilsPlugin.currencySign.firstOrNull()
        return MoneyDecorator(context, amount) {
            this.fontSize = fontSize
            currency = currencySign?.let { MoneyDecoratorCurrency.Custom(it) }
            this.currencySize = currencySize
        }
    }

    /**
     * Inflates the header layout with parent supplying layout params, without attaching it to
     * parent.
     */
    constructor(parent: ViewGroup) : this(
        PrestoTableHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // Throws ClassCastException if the bound item carries anything but HeaderItem.
        val data = dataModel.data as HeaderItem

        iconView.visibility = if (data.hasIcon)
            View.VISIBLE
        else
            View.GONE
        // Set on every bind, even when the icon is hidden; the lambda captures this bind's data
        // and replaces any earlier listener.
        iconView.setOnClickListener {
            data.iconClickListener()
        }

        // Shown only when there is no icon and tipsValue passes isNotNil; the text is still set
        // while hidden.
        tipsSumView.visibility = if (!data.hasIcon && data.tipsValue.isNotNil())
            View.VISIBLE
        else
            View.GONE
        tipsSumView.text = itemView.resources
            .getString(R.string.obnera_design_add_tips_item_sum_hint) + " " + data.tipsValue.formatWithDot()

        // The price uses the larger X4L digits with L currency; to-pay uses XL digits with a
        // smaller currency sign.
        priceView.text = createMoneyDecorator(
            context,
            data.price,
            NumberDecoratorFontSize.Defaults.X4L,
            FontSize.L
        ).formattedValue

        toPayPriceView.text = createMoneyDecorator(
            context,
            data.toPay,
            NumberDecoratorFontSize.Defaults.XL,
            FontSize.X2S
        ).formattedValue
        // To-pay is shown only when it differs from price and is above zero: price 500 and toPay
        // 450 show both, toPay 0 hides it. Compared by value, so 500 and 500.00 count as equal.
        val priceDiffers = data.price.compareTo(data.toPay) != 0 && data.toPay > BigDecimal.ZERO
        toPayPriceView.visibility = if (priceDiffers)
            View.VISIBLE
        else
            View.GONE

        titleView.visibility = if (data.hasTitle)
            View.VISIBLE
        else
            View.GONE

        // Clones the layout's current constraints, changes only the title's end and baseline, and
        // applies them back; redone on each bind so a reused view drops the previous anchor.
        val constraintSet = ConstraintSet()
        val constraintLayout = itemView as ConstraintLayout
        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            ru.evlaria.clients.presto_table.R.id.presto_table_header_title,
            ConstraintSet.END,
            if (priceDiffers) {
                ru.evlaria.clients.presto_table.R.id.presto_table_header_to_pay_floor
            } else {
                ru.evlaria.clients.presto_table.R.id.presto_table_header_amount_floor
            },
            ConstraintSet.START
        )
        // Keeps the title's text baseline level with the same amount it is anchored to.
        constraintSet.connect(
            ru.evlaria.clients.presto_table.R.id.presto_table_header_title,
            ConstraintSet.BASELINE,
            if (priceDiffers) {
                ru.evlaria.clients.presto_table.R.id.presto_table_header_to_pay_floor
            } else {
                ru.evlaria.clients.presto_table.R.id.presto_table_header_amount_floor
            },
            ConstraintSet.BASELINE
        )
        constraintSet.applyTo(constraintLayout)
    }
}
