package ru.gardetra.sbis.communicator.common.conversation.data

/** Сообщение переписки, как его отдаёт контроллер сообщений. */
typealias Message = ru.gardetra.sbis.communicator.generated.Message

/** Текст сообщения для копирования: тексты его элементов содержимого. */
val Message.textForCopy: String
    get() = content.joinToString("\n") { it.text }
