/*
 * A FrameLayout that shows one pooled content view for the current message. setData stores the
 * data and hands the previous content back to the pool. It then picks a content view by the data's
 * class: greetings, a service line, thread creation (shown as a service line with no span or rate
 * button), or a cloud for any other type. Content views report events through the send method of
 * one MessageViewListenerConfig, and quote taps go to a separate QuoteClickListener.
 */
package ru.gardetra.sbis.design.message_view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener
import ru.gardetra.sbis.design.message_view.listener.MessageViewListenerConfig
import ru.gardetra.sbis.design.message_view.model.CloudViewData
import ru.gardetra.sbis.design.message_view.model.GreetingsViewData
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.model.ServiceViewData
import ru.gardetra.sbis.design.message_view.model.ThreadCreationViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool

/**
 * View одного сообщения списка переписки: по типу данных показывает облако (автор, текст, время),
 * сервисную строку или кнопки приветствий. Содержимое берётся из общего [MessageViewPool] и
 * возвращается в него при смене данных; события уходят обработчикам [setActionListener].
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setMessageViewPool is called or the first setData creates a pool.
     */
    private var viewPool: MessageViewPool? = null
    /**
     * One config object serves the whole life of the view. setActionListener refills it, so
     * content that is already bound sends to the current handlers.
     */
    private val listenerConfig = MessageViewListenerConfig()
    /**
     * The content view currently bound. recycleContent returns it to the pool and sets this to
     * null.
     */
    private var content: View? = null
    private var quoteClickListener: QuoteClickListener? = null

    /** Данные показанного сообщения. */
    var data: MessageViewData? = null
        private set

    /** Задать общий пул содержимого списка. */
    fun setMessageViewPool(pool: MessageViewPool) {
        viewPool = pool
    }

    /** Задать обработчики событий View (прежние снимаются). */
    fun setActionListener(config: (MessageViewListenerConfig) -> Unit) {
        // Clearing first means a handler that the new block does not set is dropped rather than
        // kept from before.
        listenerConfig.clear()
        config(listenerConfig)
    }

    /** Задать обработчик нажатий на цитату облака. */
    fun setQuoteClickListener(listener: QuoteClickListener?) {
        quoteClickListener = listener
    }

    /** Показать сообщение [data]. */
    fun setData(data: MessageViewData) {
        this.data = data
        // Recycling runs before a new view is taken from the pool.
        recycleContent()
        // Without a shared pool, a private one is created and stored, so later setData calls reuse
        // it.
        val pool = viewPool ?: MessageViewPool(context).also { viewPool = it }
        // A bound reference to send, so events reach whatever handlers the config holds when they
        // fire.
        val onEvent = listenerConfig::send
        content = when (data) {
            is GreetingsViewData -> pool.greetingsViewPool.getView().apply { bind(data.greetings, onEvent) }
            is ServiceViewData -> pool.serviceViewPool.getView().apply {
                bind(data.text, data.clickableSpan, data.rateServiceMessage, onEvent)
            }
            is ThreadCreationViewData -> pool.serviceViewPool.getView().apply { bind(data.text, null, null, onEvent) }
            else -> pool.cloudViewPool.getView().apply {
                // Data that is not CloudViewData gives null text, no attachments and no quote,
                // which hides those rows.
                bind(data.outgoing, data.authorName, (data as? CloudViewData)?.text, data.sendTime, onEvent)
                bindAttachments((data as? CloudViewData)?.attachments.orEmpty())
                bindQuote((data as? CloudViewData)?.quoteText) {
                    // Both the quoted id and this message's id are needed. If either is null, the
                    // tap does nothing.
                    val quoted = (data as? CloudViewData)?.quotedMessageUuid
                    val enclosing = data.uuid
                    if (quoted != null && enclosing != null) quoteClickListener?.onQuoteClicked(quoted, enclosing)
                }
            }
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    private fun recycleContent() {
        // With no pool the method returns early and leaves content unchanged.
        val pool = viewPool ?: return
        when (val view = content) {
            is MessageCloudContentView -> pool.cloudViewPool.addView(view)
            is MessageServiceContentView -> pool.serviceViewPool.addView(view)
            is MessageGreetingsContentView -> pool.greetingsViewPool.addView(view)
        }
        content = null
    }
}
