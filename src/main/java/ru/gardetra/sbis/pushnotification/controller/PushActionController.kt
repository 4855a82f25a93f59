package ru.gardetra.sbis.pushnotification.controller

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Обработчик действий пользователя с пуш-уведомлением: нажатия на него или на его кнопки.
 */
interface PushActionController {

    /**
     * Обработать действие с уведомлением типа [type], пришедшее интентом [intent].
     */
    fun onAction(context: Context, type: PushType, intent: Intent)
}
