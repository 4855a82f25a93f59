/*
 * Shows the user agreement row: a checkbox followed by text whose data processing policy part is
 * an underlined link. The checkbox state comes from the model, which holds a Boolean, on every
 * bind. The click listener is set once, at creation. A checkbox tap emits whether the checkbox is
 * CHECKED, and a link tap emits Unit into the data policy subject. The agreement text is built
 * from two design module strings on every bind.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsUserAgreementItemBinding

/**
 * Холдер чекбокса пользовательского соглашения.
 */
internal class UserAgreementHolder private constructor(
    binding: PaymentSettingsUserAgreementItemBinding,
    private val dataPolicyClicks: PublishSubject<Unit>,
    private val userAgreementAcceptClicks: PublishSubject<Boolean>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val textView = binding.paymentSettingsUserAgreementItemText
    private val checkBox = binding.paymentSettingsUserAgreementItemCheckBox

    init {
        // Without this movement method, the span's onClick would not fire on taps.
        textView.movementMethod = SbisLinkMovementMethod
        checkBox.setOnClickListener {
            // Reads the checkbox value at the moment the listener runs. Only CHECKED counts as
            // accepted.
            val isChecked = checkBox.value == SbisCheckboxValue.CHECKED
            userAgreementAcceptClicks.onNext(isChecked)
        }
    }

    constructor(
        parent: ViewGroup,
        dataPolicyClicks: PublishSubject<Unit>,
        userAgreementAcceptClicks: PublishSubject<Boolean>
    ) : this(
        PaymentSettingsUserAgreementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        dataPolicyClicks,
        userAgreementAcceptClicks
    )

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val item = model.data as Boolean
        // Set on every bind, so a recycled row shows the state of its current model and not the
        // previous one.
        checkBox.setCheckBoxChecked(item)

        with(itemView.resources) {
            val startText = getString(R.string.obnera_design_comment_view_term_of_use_start)
            val dataPolicyText = getString(
                R.string.obnera_design_comment_view_term_of_use_data_processing_policy
            )
            // The link covers only the policy string, which sits right after the start string.
            val spannableString = SpannableString(startText + dataPolicyText)
            // The IntRange is inclusive, but its last value is passed as setSpan's exclusive end.
            // So with a start text of 7 characters and a policy of 10, the range is 7..17 and the
            // span covers characters 7 to 16, which is exactly the policy text.
            val linkRange: IntRange = startText.length..(startText.length + dataPolicyText.length)

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dataPolicyClicks.onNext(Unit)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                },
                linkRange.first,
                linkRange.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

}
