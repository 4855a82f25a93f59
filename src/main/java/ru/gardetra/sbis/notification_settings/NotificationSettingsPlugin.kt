/*
 * Registers the notification settings module as a singleton plugin. The plugin system fills the
 * feature providers through the dependency callbacks, and the api set exposes the settings
 * feature. The module's Dagger component is built lazily from those providers on first access, so
 * it must not be touched before the required providers are delivered.
 */
package ru.gardetra.sbis.notification_settings

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeature
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeatureImpl
import ru.gardetra.sbis.notification_settings.di.DaggerNotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин настроек уведомлений.
 */
object NotificationSettingsPlugin : BasePlugin<NotificationSettingsPlugin.CustomizationOptions>() {

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Set by the required-dependency callbacks. Reading any of these lateinit fields before its
     * callback has run throws UninitializedPropertyAccessException, and an early access to
     * singletonComponent would hit exactly that.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    /**
     * Stays null unless the optional callback runs, and the component then sees a null
     * stabilization feature.
     */
    private var stabilizationFeatureProvider: FeatureProvider<StabilizationFeature>? = null

    /** Сервис фич, которым включаются новые настройки. */
    internal var featureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>? = null

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(PushCenter::class.java) { pushCenterProvider = it }
        .optional(StabilizationFeature::class.java) { stabilizationFeatureProvider = it }
        .optional(SbisFeatureServiceProvider::class.java) { featureServiceProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationSettingsFeature::class.java) { NotificationSettingsFeatureImpl() }
    )

    /**
     * Built once on first read. showSubtypesAsFlatList is read at that moment, so changing
     * customizationOptions afterwards does not reach the component.
     */
    internal val singletonComponent: NotificationSettingsSingletonComponent by lazy {
        DaggerNotificationSettingsSingletonComponent.factory().create(
            commonSingletonComponentProvider.get(),
            object : NotificationSettingsDependency {
                override val loginInterface: LoginInterface
                    get() = loginInterfaceProvider.get().loginInterface
                override val pushCenter: PushCenter
                    get() = pushCenterProvider.get()
                override val stabilizationFeature: StabilizationFeature?
                    get() = stabilizationFeatureProvider?.get()
            },
            customizationOptions.showSubtypesAsFlatList
        )
    }

    /** Опции модуля. */
    class CustomizationOptions {

        /** Показывать подтипы уведомлений плоским списком. */
        var showSubtypesAsFlatList: Boolean = false
    }
}
