/*
 * Three content views that MessageView reuses for different kinds of message. The cloud shows
 * author, quote, text, attachment names and time. The service view shows a centred line with an
 * optional rate button, and the greetings view shows a column of greeting buttons. Each builds its
 * children once at construction, and each bind call rewrites every field it touches, so a reused
 * instance keeps nothing visible from an earlier message. Author, rate and greeting taps become
 * MessageViewEvent values passed to onEvent; quote taps go to the given lambda, and attachment
 * taps go to an attachment click listener.
 */
package ru.gardetra.sbis.design.message_view.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.design.message_view.R
import ru.gardetra.sbis.design.message_view.content.crm_views.greetings_view.GreetingButtonView
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ServiceRateData
import ru.gardetra.sbis.design.message_view.content.service_views.ServiceMessageClickableSpan
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent
import ru.gardetra.sbis.design.message_view.utils.DefaultCloudViewAttachmentClickListener
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/**
 * Облако сообщения: автор (у входящих), цитата, текст, имена вложений и время отправки; исходящие прижаты к правому краю.
 */
internal class MessageCloudContentView(context: Context) : LinearLayout(context) {

    val authorView = TextView(context).apply {
        id = R.id.design_message_view_cloud_author
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.linkTextColor))
    }
    private val quoteView = TextView(context).apply {
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.unaccentedTextColor))
    }
    val textView = TextView(context).apply {
        id = R.id.design_message_view_cloud_text
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.textColor))
    }
    /**
     * Holds one TextView per attachment and is rebuilt on every bindAttachments call.
     */
    private val attachmentsView = LinearLayout(context).apply { orientation = VERTICAL }
    val timeView = TextView(context).apply {
        id = R.id.design_message_view_cloud_time
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.unaccentedTextColor))
    }

    /**
     * The order of addView calls is the on-screen order from top to bottom: author, quote, text,
     * attachments, time.
     */
    init {
        orientation = VERTICAL
        val padding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_s)
        setPadding(padding, padding, padding, padding)
        addView(authorView)
        addView(quoteView)
        addView(textView)
        addView(attachmentsView)
        addView(timeView)
    }

    fun bind(
        outgoing: Boolean,
        authorName: String?,
        text: CharSequence?,
        sendTime: String?,
        onEvent: (MessageViewEvent) -> Unit
    ) {
        // Gravity END pushes the children of an outgoing message to the right edge.
        gravity = if (outgoing) Gravity.END else Gravity.START
        authorView.text = authorName
        // The author row is hidden for outgoing messages and when the name is null or empty.
        authorView.visibility = if (outgoing || authorName.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is replaced on every bind, so a reused view reports through the onEvent
        // from its latest bind.
        authorView.setOnClickListener { onEvent(MessageViewEvent.AuthorEvent.OnAuthorAvatarClicked) }
        textView.text = text
        // Empty or null text hides the row instead of leaving a blank line. The time row below
        // follows the same rule.
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        timeView.text = sendTime
        timeView.visibility = if (sendTime.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Показать цитату с текстом [text]; нажатие на неё уходит в [onClick]. */
    fun bindQuote(text: CharSequence?, onClick: () -> Unit) {
        quoteView.text = text
        quoteView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the quote is hidden; a GONE view receives no taps.
        quoteView.setOnClickListener { onClick() }
    }

    /** Показать имена вложений [attachments] сообщения; нажатое открывается во вьюере среди остальных. */
    fun bindAttachments(attachments: List<MessageAttachment>) {
        // Earlier rows are dropped first, so rebinding with a shorter list leaves no stale names,
        // and an empty list leaves the column empty.
        attachmentsView.removeAllViews()
        attachments.forEach { attachment ->
            attachmentsView.addView(TextView(context).apply {
                text = attachment.name
                setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.linkTextColor))
                setOnClickListener {
                    // The viewer factory is read from the plugin at tap time and may be null. The
                    // full list goes along with the tapped item.
                    DefaultCloudViewAttachmentClickListener(MessageViewPlugin.viewerSliderIntentFactoryProvider?.get())
                        .onAttachmentClicked(context, attachment, attachments)
                }
            })
        }
    }
}

/**
 * Сервисная строка по центру списка; у просьбы оценить консультацию под ней кнопка оценки.
 */
internal class MessageServiceContentView(context: Context) : LinearLayout(context) {

    val textView = TextView(context).apply {
        id = R.id.design_message_view_service_text
        gravity = Gravity.CENTER
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.unaccentedTextColor))
    }
    val rateButton = Button(context).apply {
        id = R.id.design_message_view_rate_button
        setText(R.string.design_message_view_rate_button)
    }

    /**
     * The text sits above the rate button, and both are centred horizontally.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(textView)
        addView(rateButton)
    }

    fun bind(
        text: CharSequence?,
        clickableSpan: ServiceMessageClickableSpan?,
        rateData: ServiceRateData?,
        onEvent: (MessageViewEvent) -> Unit
    ) {
        // The span covers the whole text only when both a span and non-empty text are given.
        // LinkMovementMethod is what lets a ClickableSpan receive taps.
        if (clickableSpan != null && !text.isNullOrEmpty()) {
            textView.text = SpannableString(text).apply {
                setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = text
            // Resetting the movement method drops link handling left over from an earlier bind of
            // this reused view.
            textView.movementMethod = null
        }
        // The button is shown only when rate data is present. A tap sends the rate type and
        // comment flag from this bind.
        rateButton.visibility = if (rateData == null) View.GONE else View.VISIBLE
        rateButton.setOnClickListener {
            rateData?.let { onEvent(MessageViewEvent.CRMEvent.OnRateRequestButtonClicked(it.rateType, it.disableComment)) }
        }
    }
}

/**
 * Кнопки приветствий CRM, по одной на приветствие.
 */
internal class MessageGreetingsContentView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(greetings: List<GreetingModel>, onEvent: (MessageViewEvent) -> Unit) {
        // Earlier buttons are removed, so each bind shows one button per greeting, in list order.
        removeAllViews()
        greetings.forEach { greeting ->
            addView(GreetingButtonView(context).apply {
                setModel(greeting)
                // Each listener captures its own greeting, so the event carries the model of the
                // tapped button.
                setOnClickListener { onEvent(MessageViewEvent.CRMEvent.OnGreetingClicked(greeting)) }
            })
        }
    }
}
