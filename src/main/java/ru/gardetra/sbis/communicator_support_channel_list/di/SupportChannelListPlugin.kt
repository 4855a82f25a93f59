package ru.gardetra.sbis.communicator_support_channel_list.di

import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetConsultationListFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича экрана списка каналов и консультаций поддержки.
 */
object SupportChannelListPlugin : BasePlugin<SupportChannelListPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyGetConsultationListFragmentFactory::class.java) { consultationListFragmentFactory }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    private val consultationListFragmentFactory = object : SabyGetConsultationListFragmentFactory {}

    /**
     * Настройки плагина.
     */
    class CustomizationOptions internal constructor() {
        /** Регистрировать ли подписку на пуш-уведомления поддержки. */
        var needRegistryPushSubscription: Boolean = true
    }
}
