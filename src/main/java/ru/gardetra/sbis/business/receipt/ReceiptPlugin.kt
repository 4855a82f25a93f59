/*
 * Registers the receipt component as a plugin: one lazily built ReceiptFeature is published under
 * three interface types, and the dependency builder gets references to the provider properties
 * below, four required and two optional. Code elsewhere in the module reads those providers and
 * the lazily built singleton component.
 */
package ru.gardetra.sbis.business.receipt

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSource
import ru.gardetra.sbis.business.business_decl.receipt.provider.ReceiptFragmentProvider
import ru.gardetra.sbis.business.business_decl.receipt.provider.ReceiptProductEventProvider
import ru.gardetra.sbis.business.receipt.di.ReceiptSingletonComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringFeature

/**
 * Плагин компонента чека.
 */
@Suppress("unused")
object ReceiptPlugin : BasePlugin<Unit>() {
    /**
     * Unit matches the BasePlugin<Unit> type argument, so the plugin takes no customization
     * options.
     */
    override val customizationOptions = Unit

    /**
     * The initializer object is passed to lazy as its function, so the component is built once, on
     * first read. The default synchronized lazy mode makes concurrent first reads share that one
     * instance.
     */
    internal val receiptSingletonComponent: ReceiptSingletonComponent by lazy(ReceiptSingletonComponentInitializer)

    //region Feature
    val feature: ReceiptFeature by lazy(ReceiptFeatureInitializer)
    //endregion

    //region Api
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(ReceiptFeature::class.java) { feature },
            FeatureWrapper(ReceiptFragmentProvider::class.java) { feature },
            FeatureWrapper(ReceiptProductEventProvider::class.java) { feature }
    )
    //endregion

    //region Dependency
    override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
            .require(ReceiptSource::class.java, ::receiptSourceProvider)
            .require(PermissionFeature::class.java, ::permissionFeatureProvider)
            .require(ReceiptFeatureConfiguration::class.java, ::receiptConfigProvider)
            .optional(VideoMonitoringFeature::class.java, ::videoMonitoringFeatureProvider)
            .optional(LocalFeatureToggleService::class.java, ::localFeatureServiceProvider)
            .build()
    //endregion

    //region Internal dependencies
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Set through the property reference passed to require(), so reading it before then throws
     * UninitializedPropertyAccessException. Like the other providers it is internal, so code
     * elsewhere in the module can read it.
     */
    internal lateinit var receiptSourceProvider: FeatureProvider<ReceiptSource>

    /**
     * Lateinit like the other required providers: callers use it without a null check, but only
     * once it has been assigned.
     */
    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /**
     * Holds the provider for the ReceiptFeatureConfiguration that the builder lists as required,
     * with the same lateinit rule as above.
     */
    internal lateinit var receiptConfigProvider: FeatureProvider<ReceiptFeatureConfiguration>

    /**
     * Registered with optional(), so it keeps its default null when no provider is assigned, and
     * every reader must handle that null.
     */
    internal var videoMonitoringFeatureProvider: FeatureProvider<VideoMonitoringFeature>? = null

    /**
     * Also optional: null means the toggle service is absent, so code that uses it needs a
     * fallback for that case.
     */
    internal var localFeatureServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null
    //endregion
}
