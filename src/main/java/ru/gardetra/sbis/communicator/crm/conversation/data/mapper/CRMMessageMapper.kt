/*
 * Turns a controller message into a list item. It formats the send time, decides whether a date
 * header goes above the message by comparing calendar days with the previous message, and builds
 * the text cloud data from the author, body text, attachments and quote. mockMessages runs the
 * same map on one incoming and one outgoing placeholder with no previous time, so both get
 * showDate true.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.design.message_view.model.CoreMessageDataImpl
import ru.gardetra.sbis.design.message_view.model.TextCloudViewData
import ru.gardetra.sbis.design.message_view.utils.asMessageAttachment
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage

/**
 * Маппер сообщений контроллера в сообщения CRM переписки [coreConversationInfo].
 */
class CRMMessageMapper @Inject constructor(
    private val context: Context,
    private val coreConversationInfo: CRMCoreConversationInfo = CRMCoreConversationInfo()
) {

    /**
     * Сообщение [message]; [prevUnixTime] - время отправки предыдущего (более раннего) сообщения,
     * null для первого. Дата показывается над первым сообщением каждого дня.
     */
    fun map(message: Message, prevUnixTime: Long?): CRMConversationMessage {
        // DateFormat.getTimeFormat follows the device's 12- or 24-hour setting. The same string
        // goes into sentTime and into the cloud data.
        val sentTime = DateFormat.getTimeFormat(context).format(Date(message.timestampSent))
        // Only the first content item that carries a quote is used: its quote supplies the quoted
        // message uuid and its text supplies the quote text. Both stay null when no item has a
        // quote.
        val quote = message.content.firstOrNull { it.quote != null }
        // The body joins, with newlines, the items that carry neither a quote nor an attachment.
        // The author name is the trimmed first and last name, so first "X" with an empty last name
        // gives "X", and an all-empty name gives null.
        return CRMConversationMessage(
            message = message,
            showDate = prevUnixTime == null || !isSameDay(prevUnixTime, message.timestampSent),
            sentTime = sentTime,
            viewData = TextCloudViewData(
                CoreMessageDataImpl(
                    uuid = message.uuid,
                    outgoing = message.outgoing,
                    authorName = message.sender.name.let { "${it.first} ${it.last}".trim() }.ifEmpty { null },
                    sendTime = sentTime
                ),
                message.content.filter { it.quote == null && it.attachment == null }.joinToString("\n") { it.text },
                message.content.mapNotNull { it.attachment?.fileInfoViewModel?.asMessageAttachment(context) },
                quote?.quote?.messageUuid,
                quote?.text
            )
        )
    }

    /** Сообщения-образцы, входящее и исходящее, на которых прогреваются вью сообщений. */
    val mockMessages: List<CRMConversationMessage>
        get() = listOf(false, true).map { outgoing ->
            map(
                Message(
                    uuid = UUID.randomUUID(),
                    outgoing = outgoing,
                    content = arrayListOf(MessageContentItem(text = "..."))
                ),
                null
            )
        }

    /**
     * Compares year and day of year in the device's default time zone. For example, 23:50 and
     * 00:10 on the next day fall on different days, so the later message gets a date header.
     */
    private fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
