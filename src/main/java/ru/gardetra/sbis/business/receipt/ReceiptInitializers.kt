/*
 * Builds the receipt module's Dagger component from ReceiptPlugin's providers and hands out the
 * receipt feature taken from that component. The component initializer reads common services and a
 * permission checker. It then passes them to the component factory together with
 * PluginReceiptDependency, which fetches the receipt source, the configuration and the optional
 * features from the plugin's providers on every call.
 */
package ru.gardetra.sbis.business.receipt

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSource
import ru.gardetra.sbis.business.receipt.di.DaggerReceiptSingletonComponent
import ru.gardetra.sbis.business.receipt.di.ReceiptSingletonComponent
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringFeature

/**
 * Создаёт компонент модуля чека из зависимостей [ReceiptPlugin]; их поставщики должны быть уже получены.
 */
internal object ReceiptSingletonComponentInitializer : () -> ReceiptSingletonComponent {

    /**
     * Calls get() on the plugin's providers, so they must already be set when the component is
     * created.
     */
    override fun invoke(): ReceiptSingletonComponent {
        val common = ReceiptPlugin.commonSingletonComponentProvider.get()
        val checker = ReceiptPlugin.permissionFeatureProvider.get().getPermissionChecker()
        // A checker that is not a LifecyclePermissionChecker is wrapped in an object that
        // delegates every PermissionChecker call to it, so the factory always gets the lifecycle
        // type; members only that interface declares keep the interface's own bodies.
        return DaggerReceiptSingletonComponent.factory().create(
            common.context,
            common.rxBus,
            common.resourceProvider,
            common.scrollHelper,
            common.networkUtils,
            PluginReceiptDependency,
            checker as? LifecyclePermissionChecker ?: object : LifecyclePermissionChecker, PermissionChecker by checker {}
        )
    }

    /** Зависимости экранов чека: каждое обращение берёт фичу у поставщика плагина. */
    private object PluginReceiptDependency : ReceiptDependency {
        /**
         * Nothing is cached here: each call asks the provider again.
         */
        override fun getReceiptSource(): ReceiptSource = ReceiptPlugin.receiptSourceProvider.get()

        override fun getFeatureConfiguration(): ReceiptFeatureConfiguration = ReceiptPlugin.receiptConfigProvider.get()

        /**
         * The video monitoring provider is optional, and without it this returns null.
         */
        override fun getVideoMonitoringFeature(): VideoMonitoringFeature? = ReceiptPlugin.videoMonitoringFeatureProvider?.get()

        /**
         * Returns null when the plugin has no feature toggle provider.
         */
        override fun getLocalFeatureToggleService(): LocalFeatureToggleService? =
            ReceiptPlugin.localFeatureServiceProvider?.get()
    }
}

/**
 * Фича чека из компонента модуля.
 */
internal object ReceiptFeatureInitializer : () -> ReceiptFeature {

    /**
     * Reads the component from ReceiptPlugin, so it is created there when first needed or already
     * exists.
     */
    override fun invoke(): ReceiptFeature = ReceiptPlugin.receiptSingletonComponent.receiptFeature
}
