/*
 * Normalizes the sum typed into a text input and pushes it to a SumSelectorView: each change
 * reformats the field, drops a selected variant whose whole amount differs from selector.sum, then
 * reports selector.sum.
 */
package ru.obnera.design.view.sum_selector

import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView

internal class SumInputChangeListener(
    private val input: TextInputView,
    private val selector: SumSelectorView,
): (BaseInputView, String) -> Unit {

    override fun invoke(view: BaseInputView, value: String) = try {
        // Spaces are stripped, so "1 250" parses as 1250.0; empty or non-numeric text throws, and
        // the whole update is skipped.
        val sum = value.replace(" ", "").toDouble()
        val formatted = sum.formatFloor()

        // Detach the listener while the formatted value is written back
        input.setOnValueChanged(null)
        input.value = formatted
        // Later edits go to selector.applyTextInput rather than back to this object.
        input.setOnValueChanged { _, text -> selector.applyTextInput(input, text) }

        if (selector.selectedVariant.amount.toInt() != selector.sum) {
            selector.variantSelector.resetSelection()
        }
        selector.sumChangeListener(selector.sum)

    } catch (exception: NumberFormatException) {}

}
