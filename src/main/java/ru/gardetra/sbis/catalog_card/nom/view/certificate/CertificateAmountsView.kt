/*
 * Shows a caption for certificate amounts and, below it, a wrapping row of read-only inputs with
 * one input per amount. The caption view is pinned to the top, and a Flow helper anchored under it
 * arranges the amount views. Each setData call rebuilds the caption text and replaces every amount
 * view. It removes the views the Flow currently references, creates new ones, adds them as
 * children and hands their ids to the Flow.
 */
package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Блок с номиналами сертификата и подписью о показе суммы на фото.
 */
internal class CertificateAmountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created once on first use and shared by all amounts. In setData it gets a new value and
     * configuration before each formatted read.
     */
    private val moneyDecorator: MoneyDecorator by lazy { context.createMoneyDecorator() }
    private val amountsView by lazy {
        SbisTextView(context).apply {
            // This fixed id is what the Flow's topToBottom constraint points at, so the amount row
            // stays below the caption.
            id = R.id.catalog_card_certificate_amounts_label
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
            }
            textSize = FontSize.L.getScaleOnDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
        }
    }
    private val flowAmounts by lazy {
        Flow(context).apply {
            // WRAP_CHAIN moves amount views onto a new line when they do not fit the available
            // width.
            setWrapMode(Flow.WRAP_CHAIN)
            setId(R.id.catalog_card_certificate_amounts_flow)
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = SbisDimen.Dp(8).getDimenPx(context)
                topToBottom = R.id.catalog_card_certificate_amounts_label
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
            // The Flow starts with no referenced views; setData fills the list.
            setReferencedIds(intArrayOf())
        }
    }

    /**
     * Adding the views here forces both lazy properties to initialise during construction.
     */
    init {
        addView(amountsView)
        addView(flowAmounts)
    }

    /**
     * Each input gets a generated unique id because the Flow tracks its views by id. Its width is
     * fixed at WIDTH_INPUT dp. A null totalValue shows the "any amount" string instead of a
     * number.
     */
    private fun createAmountView(totalValue: CharSequence?): TextInputView = TextInputView(context).apply {
        id = View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(
            SbisDimen.Dp(WIDTH_INPUT).getDimenPx(context),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isReadOnly = true
        setShowPlaceholderAsTitle(false)
        valueSize = FontSize.X5L.getScaleOnDimen(context)
        valueColor = SbisColor.Int(StyleColor.SECONDARY.getTextColor(context))
        value = totalValue ?: context.getString(R.string.catalog_card_certificate_amount_any)
    }

    /**
     * Выставляет номиналы сертификата в UI.
     */
    fun setData(amounts: List<Double>?, canBeMultipleAmounts: Boolean, showAmountAtImage: Boolean?) {
        // The caption is built in this order: the multiple or single amount label, a space, the
        // show or hide phrase in LABEL colour, a space, then the at-photo phrase in LABEL colour
        // and M size. A null showAmountAtImage gives the same text as false.
        amountsView.text = SpannableStringBuilder().apply {
            val amountsLabel = if (canBeMultipleAmounts) {
                R.string.catalog_card_certificate_amounts_label
            } else {
                R.string.catalog_card_certificate_value_label
            }
            append(context.getString(amountsLabel))
            append(" ")
            val photoLabelRes = if (showAmountAtImage == true) {
                R.string.catalog_card_certificate_amount_at_photo_show
            } else {
                R.string.catalog_card_certificate_amount_at_photo_hide
            }
            SpannableString(context.getString(photoLabelRes)).apply {
                setSpan(
                    ForegroundColorSpan(TextColor.LABEL.getValue(context)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.also { append(it) }
            append(" ")
            SpannableString(context.getString(R.string.catalog_card_certificate_at_photo)).apply {
                setSpan(
                    ForegroundColorSpan(TextColor.LABEL.getValue(context)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(FontSize.M.getScaleOnDimenPx(context)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.also { append(it) }
        }
        // The previous amount views are found through the Flow's ids and removed before those ids
        // are cleared. Without this step they would stay on screen as children alongside the new
        // views.
        val oldAmounts = flowAmounts.referencedIds.map { findViewById<View>(it) }
        oldAmounts.forEach(::removeView)
        flowAmounts.setReferencedIds(intArrayOf())
        // A null or empty list becomes [0.0], so at least one amount input always appears.
        val actualNominalList = (amounts ?: emptyList()).ifEmpty {
            listOf(0.0)
        }
        val nominalViews = actualNominalList.map {
            // Only non-negative amounts are formatted; a negative one yields null and shows the
            // "any amount" text. For example, [-1.0, 500.0] gives an "any" input followed by 500
            // formatted by the decorator.
            val value = if (it >= 0.0) {
                // The value is set first, then the configuration is applied, and only then is
                // formattedValue read for this amount.
                moneyDecorator.changeValue(it)
                val isAmountSumConcrete = canBeMultipleAmounts
                moneyDecorator.configure(amountText(isAmountSumConcrete))
                moneyDecorator.formattedValue
            } else {
                null
            }
            createAmountView(value)
        }
        // The views become children first, and their ids are then given to the Flow so it
        // references views that already exist in this layout.
        nominalViews.forEach { addView(it) }
        flowAmounts.setReferencedIds(nominalViews.map { it.id }.toIntArray())
    }

    private companion object {

        /**
         * The width of each amount input, in dp.
         */
        private const val WIDTH_INPUT = 150
    }
}
