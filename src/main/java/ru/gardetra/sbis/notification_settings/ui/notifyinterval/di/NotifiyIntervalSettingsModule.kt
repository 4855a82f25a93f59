/*
 * Dagger module for the notification interval settings screen, providing its MVIKotlin
 * StoreFactory, a NotificationSettingsManager taken from NotificationSettingsManagerProvider, and
 * its router. Each binding is tagged NotifiyIntervalSettingsScope, so a component with that scope
 * reuses one instance of each.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalRouter
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalRouterImpl

@Module
internal class NotifiyIntervalSettingsModule {

    @Provides
    @NotifiyIntervalSettingsScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Because of the scope annotation, newSettingsManager is read once per scope instance.
     */
    @Provides
    @NotifiyIntervalSettingsScope
    fun provideSettingsManager(provider: NotificationSettingsManagerProvider): NotificationSettingsManager =
        provider.newSettingsManager

    @Provides
    @NotifiyIntervalSettingsScope
    fun provideRouter(): NotifyIntervalRouter = NotifyIntervalRouterImpl()
}
