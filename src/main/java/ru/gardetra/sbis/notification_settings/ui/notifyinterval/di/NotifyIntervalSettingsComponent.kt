/*
 * Builds the Dagger graph for the notify-interval settings screen. The factory takes three inputs:
 * a function that turns an Android View into the screen view, the starting interval, and the
 * singleton notification-settings component as a dependency. The built component then hands out an
 * injector that makes the controller for a given Fragment. The component must be created through
 * Factory before the injector is requested.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalController
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView

/**
 * Bindings marked with this scope get one instance for each component that is created, not one for
 * each inject call.
 */
@NotifiyIntervalSettingsScope
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [
        NotifiyIntervalSettingsModule::class
    ]
)
internal interface NotifyIntervalSettingsComponent {

    /**
     * Инжектор выбора интервалов уведомлений.
     */
    fun injector(): Injector

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает или инициализирует экземпляр компонента.
         */
        fun create(
            @BindsInstance viewFactory: (View) -> NotifyIntervalView,
            @BindsInstance interval: NotifyInterval,
            component: NotificationSettingsSingletonComponent
        ): NotifyIntervalSettingsComponent
    }

    @AssistedFactory
    interface Injector {
        /**
         * Each call builds a controller for the given fragment, which is the assisted argument.
         * Its other constructor arguments come from this component's graph.
         */
        fun inject(fragment: Fragment): NotifyIntervalController
    }
}
