package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие диплинка, открывающее инструкцию.
 *
 * @param instructionUuid идентификатор инструкции.
 * @param title           заголовок инструкции.
 * @param url             ссылка на инструкцию.
 */
data class OpenInstructionDeeplinkAction(
    val instructionUuid: UUID,
    val title: String,
    val url: String
) : SerializableDeeplinkAction
