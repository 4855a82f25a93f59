package ru.gardetra.sbis.pushnotification.controller.notification.base

import android.content.Context

/**
 * Помощник построения интентов пуш-уведомлений модуля.
 */
class PushIntentHelper(private val context: Context)
