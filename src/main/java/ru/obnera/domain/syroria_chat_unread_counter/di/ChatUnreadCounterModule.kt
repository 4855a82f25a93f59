/*
 * Provides a scoped DependencyProvider for the chat manager and a wrapper built on it; both are
 * created once per component instance.
 */
package ru.obnera.domain.syroria_chat_unread_counter.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.ChatUnreadCounterManager
import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper
import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class ChatUnreadCounterModule {

    @ChatUnreadCounterScope
    @Provides
    internal fun provideManager(): DependencyProvider<ChatUnreadCounterManager> =
        DependencyProvider.create { ChatUnreadCounterManager.instance() }

    /**
     * Receives the same scoped manager provider that provideManager produced for this component,
     * not a new one.
     */
    @ChatUnreadCounterScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<ChatUnreadCounterManager>): ChatUnreadCounterCommandWrapper =
        ChatUnreadCounterCommandWrapperImpl(manager)
}
