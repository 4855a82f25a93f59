/*
 * Registers a plugin that exposes ReferralShareContentCreatorProvider through ReferralShareFeature
 * and requires CommonSingletonComponent and ReferralCommandProvider. The dependency builder stores
 * each required provider into a lateinit field through its callback. The lazy singletonComponent
 * later reads both providers to build the module component. Reading singletonComponent before
 * those callbacks have assigned the fields fails with an uninitialized lateinit access.
 */
package ru.gardetra.showcase.referral_share

import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.showcase.referral_share.contract.ReferralShareFeature
import ru.gardetra.showcase.referral_share.di.DomainCommandProvider
import ru.gardetra.showcase.referral_share.di.ReferralShareComponent
import ru.gardetra.showcase.referral_share.di.ReferralShareComponentInitializer

/**
 * Плагин, предоставляющий создателя контента для шаринга реферальной программы.
 */
object ReferralSharePlugin : BasePlugin<Unit>() {

    /**
     * Провайдер фичи common singleton компонента приложения.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Провайдер команд реферальной программы.
     */
    private lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>

    /**
     * The factory is a lambda, so a ReferralShareFeature is created only when it is invoked, not
     * when the plugin object is initialized.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            api = ReferralShareContentCreatorProvider::class.java,
            factory = { ReferralShareFeature() }
        )
    )

    override val dependency: Dependency = Dependency
        .Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ReferralCommandProvider::class.java) { referralCommandProvider = it }
        .build()

    /**
     * Unit as the type argument means the plugin has no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Синглтон-компонент модуля ReferralShare.
     */
    internal val singletonComponent: ReferralShareComponent by lazy {
        // This runs only on first access and the result is cached by lazy, so get() on both
        // providers is called at that moment rather than when the plugin is created.
        ReferralShareComponentInitializer(
            domainCommandProvider = DomainCommandProvider(
                commandProvider = referralCommandProvider.get()
            ),
            dependency = commonSingletonComponentProvider.get(),
            apiCallback = ReferralShareCallback()
        ).init()
    }
}
