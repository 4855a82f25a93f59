/*
 * Publishes the support channel-list feature to the plugin system and holds the providers its
 * screens use. `api` exposes two factories; each wrapper lambda returns an instance this object
 * creates. The dependency builder hands resolved providers to the callbacks, which store them in
 * the fields below. The router and the detail fragment later read those fields through this
 * object. The required providers are `lateinit` and throw `UninitializedPropertyAccessException`
 * if read before the plugin framework fills them. The company-details provider is optional and may
 * stay null.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetConsultationListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider

/**
 * Фича экрана списка каналов и консультаций поддержки.
 */
object SupportChannelListPlugin : BasePlugin<SupportChannelListPlugin.CustomizationOptions>() {

    /**
     * Each wrapper's lambda returns the same object every time, so every consumer shares one
     * factory instance per feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyGetConsultationListFragmentFactory::class.java) { consultationListFragmentFactory },
        FeatureWrapper(SabyGetChannelListFragmentFactory::class.java) { channelListFragmentFactory }
    )

    /**
     * The three `require` entries fill the `lateinit` fields. The `optional` entry may never call
     * back, which is why its field is nullable.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CRMConversationPrefetchManager.Provider::class.java) { crmConversationPrefetchManagerProvider = it }
        .require(CRMConversationFragmentFactory::class.java) { crmConversationFragmentFactoryProvider = it }
        .require(ScrollHelper::class.java) { scrollHelperProvider = it }
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .build()

    /**
     * Holds the prefetch-manager provider; it is set only by the `require` callback above.
     */
    internal lateinit var crmConversationPrefetchManagerProvider: FeatureProvider<CRMConversationPrefetchManager.Provider>

    internal lateinit var crmConversationFragmentFactoryProvider: FeatureProvider<CRMConversationFragmentFactory>

    internal lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>

    /**
     * Null when no company-details feature is registered.
     * `SupportChannelListRouter.openCompanyDetail` then returns without opening anything.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    /**
     * The constructor is internal, so only this module can create the options instance.
     * `needRegistryPushSubscription` starts as true.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Implements the interface without overriding any member.
     */
    private val consultationListFragmentFactory = object : SabyGetConsultationListFragmentFactory {}

    /**
     * Internal so that the Dagger `FeatureModule` returns this same instance instead of a separate
     * factory.
     */
    internal val channelListFragmentFactory = object : SabyGetChannelListFragmentFactory {
        // Each call builds a new host fragment whose params are stored in its arguments bundle, so
        // they survive fragment recreation.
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
