/*
 * Wraps a message's core data together with its video view data so that a video message can be
 * drawn as a chat cloud. Every CoreMessageData member is delegated to messageData, and only the
 * message type is worked out here.
 */
package ru.gardetra.sbis.design.message_view.model

import android.text.Spannable
import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.model.CloudViewReactionsData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

/**
 * Класс-обертка для отрисовки видеосообщений с помощью [VideoMessageView].
 *
 * @param messageData сообщение, пришедшее с бекенда, со всеми полями.
 *
 */
data class VideoCloudViewData(private val messageData: CoreMessageData, val videoViewData: VideoMessageViewData): CloudViewData, CoreMessageData by messageData {
    /**
     * The type is fixed once, when the object is built: an outgoing message gives
     * OUTCOME_VIDEO_MESSAGE and an incoming one gives INCOME_VIDEO_MESSAGE.
     */
    override val type: MessageType = if (messageData.outgoing) MessageType.OUTCOME_VIDEO_MESSAGE else MessageType.INCOME_VIDEO_MESSAGE
}
