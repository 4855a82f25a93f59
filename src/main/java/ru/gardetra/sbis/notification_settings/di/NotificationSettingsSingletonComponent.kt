/*
 * Declares the application-scoped Dagger component of the notification settings module, built from
 * the bindings that CommonSingletonComponent exposes and from NotificationSettingsSingletonModule.
 * Its factory takes the common component plus two bound instances, the
 * NotificationSettingsDependency and the boolean named ShowSubtypesAsFlatList. The getters hand
 * finished objects to code outside the graph, such as the push service and the settings manager
 * provider that the settings fragment uses. Bindings scoped @PerApp are created once per component
 * instance.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/**
 * Синглтон-компонент модуля настроек уведомлений.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [NotificationSettingsSingletonModule::class]
)
internal interface NotificationSettingsSingletonComponent {

    fun getContext(): Context

    fun getDependency(): NotificationSettingsDependency

    /**
     * Nullable because the module's provider for this feature is not wrapped in a not-null check,
     * so null passes through.
     */
    fun getStabilizationFeature(): StabilizationFeature?

    fun getPushService(): DependencyProvider<PushService>

    fun getSettingsManagerProvider(): NotificationSettingsManagerProvider

    fun getNotificationEnabledStateDataSource(): NotificationEnabledStateDataSource

    fun getFragmentContainerIdProvider(): FragmentContainerIdProvider

    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: NotificationSettingsDependency,
            @BindsInstance @Named("ShowSubtypesAsFlatList") showSubtypesAsFlatList: Boolean
        ): NotificationSettingsSingletonComponent
    }
}
