/*
 * Shows one full-width checkbox row of height InlineHeight.S, with an Offset.L gap on each side,
 * inside a FrameLayout. setData copies the checked state, title and read-only flag from a
 * VatRateCheckBoxModel onto the inner SbisCheckboxView. Click listeners are forwarded to the inner
 * checkbox.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.utils.setText
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Элемент с чекбоксом на панели выбора ставки НДС.
 */
internal class VatRateCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The checkbox fills the frame apart from the side margins, and its content is centred
     * vertically.
     */
    private val checkBoxView = SbisCheckboxView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = Offset.L.getDimenPx(context)
            marginEnd = Offset.L.getDimenPx(context)
            gravity = Gravity.CENTER_VERTICAL
        }
        innerSpacing = Offset.XS.getDimenPx(context)
    }

    init {
        // The height is fixed here, so a parent that adds this row gets a single-line row unless
        // it replaces these params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, InlineHeight.S.getDimenPx(context))
        addView(checkBoxView)
    }

    /**
     * Установить модель даных по этому элементу.
     *
     * @param model Модель данных по отображению.
     */
    fun setData(model: VatRateCheckBoxModel) = with(checkBoxView) {
        setCheckBoxChecked(model.isChecked)
        setText(model.title)
        // A read-only model disables the checkbox, so taps on it cannot toggle it.
        isEnabled = !model.isReadOnly
    }

    /**
     * The listener is put on the checkbox rather than the frame, because the checkbox covers the
     * frame and receives the taps.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) = checkBoxView.setOnClickListener(listener)
}
