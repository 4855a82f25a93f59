package ru.gardetra.sbis.pushnotification.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Обработчик действий пользователя с пуш-уведомлением: нажатия на него или на его кнопки.
 */
interface PushActionController {

    /**
     * Обработать действие с уведомлением типа [type], пришедшее интентом [intent].
     */
    fun onAction(context: Context, type: PushType, intent: Intent)

    /**
     * Экран, который открывает нажатие на уведомление типа [type] с параметрами [params]; null - нажатие передаётся
     * [onAction].
     */
    fun getContentIntent(context: Context, type: PushType, params: Bundle): Intent? = null

    /**
     * Кнопки уведомления типа [type] с параметрами [params]: название кнопки - интент ресивера, который её обрабатывает.
     */
    fun getActionIntents(context: Context, type: PushType, params: Bundle): Map<String, Intent> = emptyMap()
}
