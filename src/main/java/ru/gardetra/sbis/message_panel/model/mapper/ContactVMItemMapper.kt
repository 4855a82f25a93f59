package ru.gardetra.sbis.message_panel.model.mapper

import android.content.Context

/**
 * Маппер контактов в модели получателей панели сообщений.
 *
 * @param appContext контекст приложения
 */
class ContactVMItemMapper(private val appContext: Context)
