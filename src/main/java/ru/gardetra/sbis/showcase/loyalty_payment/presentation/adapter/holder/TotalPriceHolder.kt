/*
 * Shows the total-sum row of a marketing-response card, with optional user-agreement text beneath
 * it. The agreement text is built once in init. Its trailing part is a clickable span that pushes
 * Unit into the dataPolicyClicks subject supplied by whoever creates the holder, and subscribers
 * to that subject react to the tap. Each bind only toggles the visibility of the sum and the
 * agreement. It also formats the total through MoneyDecorator with a custom currency taken from
 * UtilsPlugin.currencySign.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import ru.obnera.design.R
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentTotalPriceItemBinding

/**
 * ViewHolder суммы цены в карточке маркетингового ответа
 *
 * @param dataPolicyClicks - очередь для обработки нажатий на текст политики обработки данных
 */
internal class TotalPriceHolder(
        parent: ViewGroup,
        private val dataPolicyClicks: PublishSubject<Unit>,
        binding: LoyaltyPaymentTotalPriceItemBinding = LoyaltyPaymentTotalPriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        ),
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val newSumView: SbisTextView = binding.loyaltyPaymentTotalPriceNewSum

    private val userAgreementView: SbisTextView = binding.loyaltyPaymentTotalPriceUserAgreementItemText
    /**
     * The parent's context is kept for building a MoneyDecorator on every bind.
     */
    private val context = parent.context

    init {
        // A ClickableSpan receives taps only when the TextView has a movement method that
        // dispatches them, so this is set alongside the span.
        userAgreementView.movementMethod = SbisLinkMovementMethod
        setupUserAgreement()
    }

    private fun setupUserAgreement() {
        val resources = itemView.resources
        val agreementStart = resources.getString(R.string.obnera_design_comment_view_term_of_use_start)
        val agreementEnd =
                resources.getString(R.string.obnera_design_comment_view_term_of_use_data_processing_policy)

        val completeText = SpannableString(agreementStart + agreementEnd)
        val completeEndIndex = agreementStart.length + agreementEnd.length
        // The range starts right after agreementStart and ends at the full text length, so it
        // covers exactly agreementEnd.
        val endRange = agreementStart.length..completeEndIndex

        val spanClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // PublishSubject delivers only to observers subscribed at this moment; a tap with
                // no subscriber is dropped.
                dataPolicyClicks.onNext(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so ClickableSpan's default link colour is not applied and
                // only the underline is drawn.
                ds.isUnderlineText = true
            }
        }
        // setSpan treats its end as exclusive, and endRange.last equals the text length. For
        // example, a 20-char start and a 30-char end give a span over 20 until 50.
        completeText.setSpan(spanClick, endRange.first, endRange.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        userAgreementView.text = completeText
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as TotalPriceData

        newSumView.visibility = if (data.isPriceVisible) View.VISIBLE else View.GONE
        // firstOrNull yields null when currencySign is empty, and currency is then set to null
        // instead of a Custom value.
        val currencySymbol = UtilsPlugin.currencySign.firstOrNull()
        // A new decorator is built on each bind because the total differs per item.
        val decorator = MoneyDecorator(context, data.totalPrice) {
            currency = currencySymbol?.let { MoneyDecoratorCurrency.Custom(it) }
        }
        // The text is set even when the sum is hidden, so showing it later needs no extra
        // formatting.
        newSumView.text = decorator.formattedValue

        // Visibility is reset on every bind because a recycled holder may still show the previous
        // item's state.
        userAgreementView.visibility = if (data.withUserAgreement) View.VISIBLE else View.GONE
    }

    /**
     * Модель данных итоговой суммы
     * @property totalPrice - итоговая сумма
     * @property isPriceVisible - показывать ли сумму
     * @property withUserAgreement - показывать ли текст пользовательского соглашения
     */
    data class TotalPriceData(
            val totalPrice: BigDecimal,
            val isPriceVisible: Boolean,
            val withUserAgreement: Boolean,
    )
}
