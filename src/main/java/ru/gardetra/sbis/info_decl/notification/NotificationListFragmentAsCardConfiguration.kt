package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable

/**
 * Конфигурация списка уведомлений, показанного в карточке.
 */
class NotificationListFragmentAsCardConfiguration : Serializable
