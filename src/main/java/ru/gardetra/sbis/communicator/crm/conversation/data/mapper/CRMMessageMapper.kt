package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage

/**
 * Маппер сообщений контроллера в сообщения CRM переписки.
 */
class CRMMessageMapper(private val context: Context) {

    /**
     * Сообщение [message]; [prevUnixTime] - время отправки предыдущего (более раннего) сообщения,
     * null для первого. Дата показывается над первым сообщением каждого дня.
     */
    fun map(message: Message, prevUnixTime: Long?): CRMConversationMessage =
        CRMConversationMessage(
            message = message,
            showDate = prevUnixTime == null || !isSameDay(prevUnixTime, message.timestampSent),
            sentTime = DateFormat.getTimeFormat(context).format(Date(message.timestampSent))
        )

    private fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
