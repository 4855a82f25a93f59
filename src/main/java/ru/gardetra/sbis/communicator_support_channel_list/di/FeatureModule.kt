package ru.gardetra.sbis.communicator_support_channel_list.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Модуль фичи экрана списка чатов поддержки. Экран берёт свои зависимости у [SupportChannelListPlugin],
 * поэтому фабрика экрана - та же, что отдаёт плагин.
 */
@Module
class FeatureModule {

    /** Фабрика экрана списка чатов. */
    @Provides
    @Suppress("UNUSED_PARAMETER")
    fun provideFeature(
        supportUnreadCounterProvider: SupportUnreadCounterProvider,
        registryAccessibilityUseCase: RegistryAccessibilityServiceFactory,
        mainActivityProvider: FeatureProvider<MainActivityProvider>,
        crmConversationProvider: FeatureProvider<CRMConversationFragmentFactory>,
        linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
        supportPushHandler: SupportPushHandler
    ): SabyGetChannelListFragmentFactory = SupportChannelListPlugin.channelListFragmentFactory
}
