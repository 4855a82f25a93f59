package ru.gardetra.sbis.communicator_support_channel_list.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetConsultationListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича экрана списка каналов и консультаций поддержки.
 */
object SupportChannelListPlugin : BasePlugin<SupportChannelListPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyGetConsultationListFragmentFactory::class.java) { consultationListFragmentFactory },
        FeatureWrapper(SabyGetChannelListFragmentFactory::class.java) { channelListFragmentFactory }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    private val consultationListFragmentFactory = object : SabyGetConsultationListFragmentFactory {}

    private val channelListFragmentFactory = object : SabyGetChannelListFragmentFactory {
        override fun createSabyGetChatsListHostFragment(params: SabyGetOpenChatsParams): Fragment =
            SupportChannelListDetailFragment.newInstance(params)
    }

    /**
     * Настройки плагина.
     */
    class CustomizationOptions internal constructor() {
        /** Регистрировать ли подписку на пуш-уведомления поддержки. */
        var needRegistryPushSubscription: Boolean = true
    }
}
