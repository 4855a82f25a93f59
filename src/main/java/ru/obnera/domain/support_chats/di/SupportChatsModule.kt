/*
 * Provides the SupportChatsManager holder and the wrapper built on it, each kept once per
 * component by SupportChatsScope.
 */
package ru.obnera.domain.support_chats.di

import dagger.Module
import dagger.Provides
import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapper
import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.SupportChatsManager

@Module
internal class SupportChatsModule {

    /**
     * SupportChatsManager.instance() is called inside the lambda handed to
     * DependencyProvider.create, not when this method runs.
     */
    @SupportChatsScope
    @Provides
    internal fun provideManager(): DependencyProvider<SupportChatsManager> =
        DependencyProvider.create { SupportChatsManager.instance() }

    /**
     * The wrapper takes the holder rather than a manager and reaches the manager through get() on
     * each call.
     */
    @SupportChatsScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<SupportChatsManager>): SupportChatsCommandWrapper =
        SupportChatsCommandWrapperImpl(manager)
}
