/*
 * Connects data-binding layout attributes to the login screen's views, with each @BindingAdapter
 * mapping one attribute or a set of them onto a view setter or listener. The two link adapters
 * first write the full text, then pass it to setLinkSpannable, which turns one phrase in that text
 * into an underlined clickable span. The checkbox setter, getter and listener adapters work
 * together to give the "checkboxChecked" attribute two-way binding.
 */
package ru.gardetra.sbis.login.obnera.auth.util

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.NumberFormat
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeInputView
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent

@BindingAdapter("onEditorNextAction")
fun CodeInputView.onEditorNextAction(action: (actionId: Int) -> Boolean) {
    // The action's result goes back to the editor, so returning true marks the IME action as
    // handled.
    this.setOnEditorActionListener { _, actionId, _ -> action(actionId) }
}

@BindingAdapter("fieldInFocus")
fun View.setFieldInFocus(value: Boolean) {
    // Only touch-mode focusability changes here; the view does not request focus.
    isFocusableInTouchMode = value
}


/**
 * Because requireAll is true, the adapter runs only when the layout sets all seven attributes.
 */
@BindingAdapter(
    value = ["privacyTextFirst", "privacyTextSecond",
        "userTermsLink", "userTermsPhrase",
        "policyLink", "policyPhrase",
        "actionOnClick"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun SbisTextView.setLink(
    privacyTextFirst: String,
    privacyTextSecond: String,
    userTermsLink: String?,
    userTermsPhrase: String,
    policyLink: String?,
    policyPhrase: String,
    actionOnClick: (link: String) -> Unit
) {
    // The parts are joined as first text, policy phrase, second text, then terms phrase; both
    // phrases must appear in this string for the spans to find them.
    val originText = privacyTextFirst + policyPhrase + privacyTextSecond + userTermsPhrase
    this.text = originText
    // Without a terms link the text stays plain, with no spans, movement method or accessibility
    // setup, even if a policy link is given.
    if (userTermsLink == null) {
        return
    }
    // The clickable spans receive taps only when a link movement method is set.
    this.movementMethod = SbisLinkMovementMethod
    // Each click sends an analytics event first and then passes the link to the caller.
    this.setLinkSpannable(userTermsPhrase, userTermsLink,
        actionOnClick = { link ->
            sendAnalyticsEvent(ContentType.AUTH, Event.USER_TERMS)
            actionOnClick(link)
        })
    if (policyLink != null) {
        // This call runs on text that already holds the terms span; SpannableString copies
        // existing spans, so both links stay clickable.
        this.setLinkSpannable(policyPhrase, policyLink,
            { link ->
                sendAnalyticsEvent(ContentType.AUTH, Event.PRIVACY_POLICE)
                actionOnClick(link)
            })
    }
    // Accessibility ids are mapped to lambdas that return the whole text and the terms link.
    AccessibilityTool.configure(this,
        mapOf(
            R.id.auth_obnera_entry_privacy_label_text_id to { originText },
            R.id.auth_obnera_entry_privacy_label_user_terms_link_id to { userTermsLink }
        )
    )
}

@BindingAdapter(
    value = ["sabyLink", "sabyPhrase", "sabyText"],
    requireAll = true
)
/**
 * All three values are read as string resources with substitutions, and the phrase must occur in
 * the text.
 */
fun SbisTextView.setLinkForSaby(
    @StringRes sabyLink: Int,
    @StringRes sabyPhrase: Int,
    @StringRes sabyText: Int
) {
    this.text = StringResourceProvider.current.getStringWithSubstitutions(
        context, SubstitutableStringResource(sabyText)
    )
    this.movementMethod = SbisLinkMovementMethod
    // No click action is passed, so the default applies and opens the link in a browser app.
    this.setLinkSpannable(
        StringResourceProvider.current.getStringWithSubstitutions(
            context, SubstitutableStringResource(sabyPhrase)
        ),
        StringResourceProvider.current.getStringWithSubstitutions(
            context, SubstitutableStringResource(sabyLink)
        ),

    )
}

/**
 * Builds a new spannable from the current text, marks the first occurrence of phrase and puts the
 * result back as the text, so callers must set the text beforehand.
 */
private fun SbisTextView.setLinkSpannable(
    phrase: String,
    link: String,
    actionOnClick: (link: String) -> Unit = { openInBrowserApp(context, link) }
) {
    val spannedText = SpannableString(this.text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {

            actionOnClick(link)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base method is not called, so the span sets only the underline and leaves the
            // text colour unchanged.
            ds.isUnderlineText = true
        }
    }
    // The span starts at the first match of phrase in the current text.
    val start = text?.toString()?.indexOf(phrase) ?: 0
    spannedText.setSpan(
        clickableSpan, start, start + phrase.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannedText
}

@BindingAdapter("sbisRoundButtonAction")
fun SbisRoundButton.setSbisRoundButtonAction(action: () -> Unit) {
    this.setOnClickListener { action() }
}

@BindingAdapter("sbisRoundButtonEnabled")
fun SbisRoundButton.setSbisRoundButtonEnabled(isEnabled: Boolean) {
    // The flag maps onto the button's two-state model.
    this.state = if (isEnabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
}

@BindingAdapter("time")
fun AppCompatTextView.time(timeInSeconds: Long) {
    // Each part is padded to two digits, so 125 seconds gives 2 minutes and 5 seconds, shown as
    // "02:05" inside the label resource.
    val formatter: NumberFormat = DecimalFormat("00")
    val minutes = timeInSeconds / 60
    val seconds = timeInSeconds % 60
    text = resources.getString(
        R.string.auth_obnera_code_repeat_label,
                formatter.format(minutes) + ":" + formatter.format(seconds)
    )
}

@BindingAdapter("visibilityMode")
fun View.visibilityMode(mode: Int) {
    // Takes a raw View visibility constant such as View.GONE.
    visibility = mode
}

@BindingAdapter("errorVisible")
fun TextInputLayout.setErrorVisible(errorVisible: Boolean) {
    // A single space turns on the layout's error state without showing any message text, and null
    // clears it.
    error = if (errorVisible) " " else null
}

@BindingAdapter("checkboxChecked")
fun SbisCheckboxView.checkboxChecked(value: SbisCheckboxValue) {
    this.value = value
}

/**
 * This is the read side of two-way binding, called after the valueAttrChanged event fires.
 */
@InverseBindingAdapter(attribute = "checkboxChecked", event = "valueAttrChanged")
fun SbisCheckboxView.checkboxChecked(): SbisCheckboxValue {
    return value
}

@BindingAdapter("valueAttrChanged")
fun SbisCheckboxView.checkboxChecked(listener: InverseBindingListener) {
    // The binding is notified on every click; setOnClickListener replaces any click listener the
    // checkbox already had.
    setOnClickListener { listener.onChange() }
}
