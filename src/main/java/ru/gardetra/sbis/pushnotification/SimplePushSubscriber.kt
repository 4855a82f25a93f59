/*
 * Lets a subscriber register one action controller under several push types: subscribe hands each
 * type, together with the same controller, to PushCenter.registerActionController.
 */
package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Подписчик, который регистрирует один обработчик [controller] для всех типов [pushTypes].
 */
abstract class SimplePushSubscriber(
    private val pushTypes: Collection<PushType>,
    private val controller: PushActionController
) : PushSubscriber {

    override infix fun subscribe(pushCenter: PushCenter) {
        pushTypes.forEach { pushCenter.registerActionController(it, controller) }
    }
}
