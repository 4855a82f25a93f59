/*
 * A Dagger component for the main settings section. It draws shared objects from the singleton
 * component and the manager, store factory and router from its module. The factory binds the view
 * provider, the themed context and the optional type data as instances. The injector then builds
 * the section controller for a given fragment.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент основного раздела настроек уведомлений.
 */
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [NotificationSettingsMainSectionModule::class]
)
internal interface NotificationSettingsMainSectionComponent {

    /**
     * Returns the injector used to obtain the controller once a fragment is known.
     */
    fun injector(): Injector

    @Component.Factory
    fun interface Factory {

        fun create(
            @BindsInstance viewProvider: (view: View) -> NotificationSettingsMainSectionView,
            @BindsInstance viewContext: SbisThemedContext,
            @BindsInstance data: NotificationTypeData?,
            component: NotificationSettingsSingletonComponent
        ): NotificationSettingsMainSectionComponent
    }

    /**
     * The fragment is an assisted argument given at call time, and the component supplies
     * everything else the controller needs.
     */
    @AssistedFactory
    interface Injector {

        fun inject(fragment: Fragment): NotificationSettingsMainSectionController
    }
}
