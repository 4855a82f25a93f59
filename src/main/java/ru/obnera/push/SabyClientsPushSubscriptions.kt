package ru.obnera.push

import android.app.Application
import ru.obnera.push.subscriber.controller.SabyClientsPushActionController
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.pushnotification.PushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber

/**
 * Подписки приложения на пуш-уведомления: чаты, доставка, покупки и отзывы открываются в главной
 * активности событием [SabyClientsPushEvent].
 *
 * @param pushManagerProvider обработка пушей о сообщениях; её наличие включает пуши чатов.
 */
class SabyClientsPushSubscriptions(
    application: Application,
    pushManagerProvider: MessagesPushManagerProvider?
) {

    /** Подписчики, которых приложение регистрирует в центре пуш-уведомлений. */
    val subscriptions: List<PushSubscriber> = listOf(
        SabyClientsPushSubscriber(
            listOfNotNull(
                PushType.SABYGET_CHAT_MESSAGE.takeIf { pushManagerProvider != null },
                PushType.SABYGET_ON_DELIVERY,
                PushType.SABYGET_PURCHASE,
                PushType.SABYGET_REVIEW
            ),
            SabyClientsPushActionController(application)
        )
    )

    private class SabyClientsPushSubscriber(
        pushTypes: Collection<PushType>,
        controller: SabyClientsPushActionController
    ) : SimplePushSubscriber(pushTypes, controller)
}
