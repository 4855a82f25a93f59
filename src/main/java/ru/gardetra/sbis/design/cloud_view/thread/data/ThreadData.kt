package ru.gardetra.sbis.design.cloud_view.thread.data

import java.util.UUID

/**
 * Тред, в который ведёт сообщение.
 *
 * @property dialogUuid идентификатор диалога треда
 */
data class ThreadData(val dialogUuid: UUID)
