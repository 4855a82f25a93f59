/*
 * Supplies app-scoped Dagger bindings for notification settings. It builds two parallel managers:
 * the legacy manager from the `data` package, which uses `PushService`, and the newer
 * `main_screen` manager, which uses `SettingsController`. Both are created whatever the feature
 * flag says, and both share one `NotificationEnabledStateMapper` and the nullable
 * `StabilizationFeature`. They are packed into `NotificationSettingsManagerProvider`, so callers
 * can pick one at call time. The generic `NotificationEnabledStateDataSource` binding always
 * points at the legacy manager.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapperImpl
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapperImpl
import ru.gardetra.sbis.notification_settings.push.NotificationSettingsPushSubscriber
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManagerImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapperImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapperImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.NotificationSettingsFragmentContainerIdProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.PushSubscriber
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/**
 * Модуль поставщика зависимостей singleton-объектов.
 */
@Module
internal class NotificationSettingsSingletonModule {

    @Provides
    fun provideStabilizationFeature(dependency: NotificationSettingsDependency): StabilizationFeature? =
        dependency.stabilizationFeature

    @PerApp
    @Provides
    fun providePushService(): DependencyProvider<PushService> {
        // `PushService.instance()` sits inside a lambda handed to `DependencyProvider.create`, so
        // it is not called while this provider method runs.
        return DependencyProvider.create { PushService.instance() }
    }

    @Provides
    @PerApp
    fun provideContainerIdProvider(): FragmentContainerIdProvider =
        NotificationSettingsFragmentContainerIdProvider()

    /**
     * The constructor takes `stabilizationFeature` before `controller`, which is a different order
     * from the parameters here. `loginInterface` and `pushCenter` are taken from the dependency,
     * not injected separately.
     */
    @PerApp
    @Provides
    fun provideNotificationSettingsManager(
        controller: DependencyProvider<SettingsController>,
        stabilizationFeature: StabilizationFeature?,
        mainMapper: NotificationBaseSettingsMapper,
        groupMapper: NotificationTypeSettingsMapper,
        enabledStateMapper: NotificationEnabledStateMapper,
        dependency: NotificationSettingsDependency,
        pushSubscriber: PushSubscriber
    ): NotificationSettingsManager =
        NotificationSettingsManagerImpl(
            stabilizationFeature,
            controller,
            mainMapper,
            groupMapper,
            enabledStateMapper,
            dependency.loginInterface,
            dependency.pushCenter,
            pushSubscriber
        )

    @PerApp
    @Provides
    fun providePushSubscriber(context: Context): PushSubscriber = NotificationSettingsPushSubscriber(context)

    @PerApp
    @Provides
    fun provideSettingsController(): DependencyProvider<SettingsController> {
        // As with `PushService`, `SettingsController.instance()` is deferred into the lambda
        // instead of being called while this provider runs.
        return DependencyProvider.create { SettingsController.instance() }
    }

    @PerApp
    @Provides
    fun provideSettingsManager(
        controller: DependencyProvider<PushService>,
        mapper: NotificationSettingsMapper,
        enabledStateMapper: NotificationEnabledStateMapper,
        dependency: NotificationSettingsDependency,
        context: Context,
        @Named("ShowSubtypesAsFlatList") showSubtypesAsFlatList: Boolean
    ): ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager =
        ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerImpl(
            controller,
            mapper,
            enabledStateMapper,
            dependency.loginInterface,
            context,
            showSubtypesAsFlatList
        )

    /**
     * Asking for the provider builds both managers, with all their mappers and controller
     * providers, even though only one is selected at each call.
     */
    @PerApp
    @Provides
    fun provideSettingsManagerProvider(
        settingsManager: ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager,
        newSettingsManager: NotificationSettingsManager
    ): NotificationSettingsManagerProvider =
        NotificationSettingsManagerProvider(settingsManager, newSettingsManager)

    @PerApp
    @Provides
    fun provideSettingsMapper(context: Context, stabilizationFeature: StabilizationFeature?): NotificationSettingsMapper =
        NotificationSettingsMapperImpl(context, stabilizationFeature)

    @PerApp
    @Provides
    fun provideMainMapper(
        context: SbisThemedContext,
        stabilizationFeature: StabilizationFeature?
    ): NotificationBaseSettingsMapper =
        NotificationBaseSettingsMapperImpl(context, stabilizationFeature)

    @PerApp
    @Provides
    fun provideGroupMapper(): NotificationTypeSettingsMapper =
        NotificationTypeSettingsMapperImpl()

    @PerApp
    @Provides
    fun provideEnabledStateMapper(context: Context): NotificationEnabledStateMapper =
        NotificationEnabledStateMapperImpl(context)

    @Provides
    @PerApp
    fun provideNotificationEnabledStateDataSource(manager: ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager): NotificationEnabledStateDataSource {
        // The data source is bound to the legacy manager even when the new settings are active.
        // The feature implementation uses this binding only in its legacy branch.
        return manager
    }
}
