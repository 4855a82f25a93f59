package ru.obnera.domain.syroria_chat_unread_counter

import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд чата с компанией и его непрочитанных сообщений.
 */
interface ChatUnreadCounterCommandProvider : BaseCommandWrapperProvider<ChatUnreadCounterCommandWrapper>
