package ru.gardetra.sbis.info_decl.notification

import java.util.UUID

/**
 * Идентификатор уведомления.
 */
typealias NotificationUUID = UUID
