package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Подписчик на пуш-уведомления: регистрирует свои обработчики в [PushCenter].
 */
interface PushSubscriber {

    infix fun subscribe(pushCenter: PushCenter)
}
