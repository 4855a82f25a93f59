package ru.obnera.domain.support_chats

import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд чатов поддержки.
 */
interface SupportChatsCommandProvider : BaseCommandWrapperProvider<SupportChatsCommandWrapper>
