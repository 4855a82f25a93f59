/*
 * Binds a comment entry row. The placeholder comes from a string resource id. In the description
 * text, each phone number is an underlined link whose tap emits that number into the support text
 * subject. Each edit emits the model's type and the new text as a pair. Both subjects are shared
 * and passed in by the provider.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsCommentItemBinding
import ru.gardetra.showcase.appcommon.helper.findPhoneNumbers

internal class CommentItemHolder private constructor(
    binding: PaymentSettingsCommentItemBinding,
    private val texViewChanges: PublishSubject<Pair<Int, String>>,
    private val supportTextClicks: PublishSubject<String>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val editText = binding.paymentSettingsCommentViewEditText

    private val descriptionText = binding.paymentSettingsPhoneNumberItemText

    private var disposable: Disposable? = null

    init {
        // Without this movement method, taps on the clickable spans in the description would not
        // reach their onClick.
        descriptionText.movementMethod = SbisLinkMovementMethod
    }

    override fun recycle() {
        super.recycle()
        disposable?.dispose()
        disposable = null
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val paramsItem = model.data as CommentItemParams
        editText.setPlaceholder(itemView.resources.getString(paramsItem.hintResId))

        val phones = findPhoneNumbers(paramsItem.description)

        val spannableString = SpannableString(paramsItem.description)

        phones.forEach {
            val phoneDescription = paramsItem.description
            // indexOf finds only the first occurrence, so a number that appears twice is linked
            // only at its first position. If a number starts at index 5 and has 12 characters, the
            // span covers 5 up to 17, with the end excluded.
            val start = phoneDescription.indexOf(it)
            val end = start + it.length
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Each span captures its own number, so a tap emits exactly the text that
                        // was matched.
                        supportTextClicks.onNext(it)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText =true
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(descriptionText) {
            text = spannableString
            // An empty description hides the text view instead of leaving an empty line.
            visibility = if (paramsItem.description.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // The listener is replaced on each bind, so edits are reported with the type of the model
        // the row now shows.
        editText.setOnValueChanged { _, newValue ->
            texViewChanges.onNext(model.type to newValue)
        }

    }

    /**
     * Inflates the layout without attaching it to the parent, as a RecyclerView needs.
     */
    constructor(
        parent: ViewGroup,
        texViewChanges: PublishSubject<Pair<Int, String>>,
        supportTextClicks: PublishSubject<String>
    ) : this(
        PaymentSettingsCommentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        texViewChanges,
        supportTextClicks
    )
}
