/*
 * Supplies the main section's settings manager, store factory and router. The methods are
 * unscoped, so each runs again whenever one of these is requested.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouterImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

@Module
internal class NotificationSettingsMainSectionModule {

    /**
     * Reads newSettingsManager from the provider on every request.
     */
    @Provides
    fun provideSettingsManager(
        managerProvider: NotificationSettingsManagerProvider
    ): NotificationSettingsManager = managerProvider.newSettingsManager

    /**
     * Each request calls AndroidStoreFactory.default().
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The router's first argument is fixed to false here, and the container id comes from
     * FragmentContainerIdProvider.
     */
    @Provides
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouterImpl(false, containerIdProvider)
}
