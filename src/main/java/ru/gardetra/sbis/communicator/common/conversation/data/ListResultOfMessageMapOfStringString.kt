package ru.gardetra.sbis.communicator.common.conversation.data

/** Страница сообщений переписки с метаданными списка. */
typealias ListResultOfMessageMapOfStringString = ru.gardetra.sbis.communicator.generated.ListResultOfMessageMapOfStringString
