package ru.obnera.models.model

import java.util.UUID

/**
 * Контакт чата компании; как якорь списка компаний даёт свой [uuid].
 */
data class ChatContact(val uuid: UUID)
