package ru.gardetra.sbis.communicator_support_channel_list.presentation

import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin

/**
 * Фабрика для предзагрузки диалог
 */
fun createPrefetchManager(): CRMConversationPrefetchManager =
    SupportChannelListPlugin.crmConversationPrefetchManagerProvider.get()
        .prefetchManager
