/*
 * Renders a promocode entry field with a done button and passes each entered code to onDoneClick.
 * A filter added once in init turns the input to upper case. bind wires the listeners: the button
 * is shown only while the field has text. On submit the text is passed on, the field is cleared,
 * the keyboard is hidden and focus is dropped. Focus changes open or close the keyboard.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentPromocodeInputItemBinding

class PromocodeInputHolder(
    parent: ViewGroup,
    private val onDoneClick: (String) -> Unit,
    binding: LoyaltyPaymentPromocodeInputItemBinding =
        LoyaltyPaymentPromocodeInputItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val inputView: TextInputView = binding.loyaltyPaymentPromocodeInputText
    private val doneButton: SbisRoundButton = binding.loyaltyPaymentPromocodeInputDone

    init {
        // Appending keeps any filters the view already had instead of replacing them.
        inputView.filters = inputView.filters + InputFilter.AllCaps()  // Перевод в верхний реестр
    }

    override fun bind(dataModel: BaseItem<Any>?) {
        super.bind(dataModel)

        inputView.setOnValueChanged { _, value ->
            doneButton.visibility = if (value.isNotEmpty()) VISIBLE else GONE
        }
        doneButton.setOnClickListener {
            // The value is read before the next line clears the field; reversing the order would
            // pass an empty string.
            onDoneClick(inputView.value.toString())
            inputView.value = ""
            KeyboardUtils.hideKeyboard(inputView)
            inputView.clearFocus()
        }

        // Keeps the keyboard in step with focus: shown when the field gains focus, hidden when it
        // loses focus.
        inputView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) KeyboardUtils.showKeyboard(v) else KeyboardUtils.hideKeyboard(v)
        }
    }
}
