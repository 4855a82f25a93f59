package ru.gardetra.sbis.videocall.contract

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Настройки видеозвонков приложения: обрабатывать ли уведомления о звонках [pushMessageHandlerEnabled] и каких
 * типов [supportedPushTypes].
 */
class VideoCallFeatureConfiguration(
    val pushMessageHandlerEnabled: Boolean = false,
    val supportedPushTypes: List<PushType> = emptyList()
) {
    companion object {
        /** Без обработки уведомлений о звонках. */
        @JvmField
        val DEFAULT = VideoCallFeatureConfiguration()
    }
}
