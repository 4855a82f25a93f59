package ru.gardetra.sbis.communication_decl.crm

import java.util.UUID

/**
 * Приветствие оператора (быстрый ответ).
 */
data class GreetingModel(
    val id: UUID,
    val text: String,
    val hasAttachments: Boolean,
    val folderId: UUID?
)
