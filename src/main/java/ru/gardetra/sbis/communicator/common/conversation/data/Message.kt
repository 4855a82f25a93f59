package ru.gardetra.sbis.communicator.common.conversation.data

/** Сообщение переписки, как его отдаёт контроллер сообщений. */
typealias Message = ru.gardetra.sbis.communicator.generated.Message
