/*
 * Builds the dependency graph for one notification type section on top of the singleton component.
 * A Factory call seeds the graph with a store owner, a view factory, optional type data and the
 * singleton component. Then injector().inject(fragment) yields the section controller, so the
 * component must be created before any controller exists.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Компонент для создания экрана редактирования и удаления кастомных настроек уведомлений.
 */
@NotificationSettingsTypeSectionScope
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [NotificationSettingsTypeSectionModule::class]
)
internal interface NotificationSettingsTypeSectionComponent {

    fun injector(): Injector

    @Component.Factory
    fun interface Factory {

        /**
         * typeData is nullable and is bound as is; the module turns a null value into a null uuid
         * for the service wrapper.
         */
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance viewFactory: (view: View) -> NotificationSettingsTypeSectionView,
            @BindsInstance typeData: NotificationTypeData?,
            component: NotificationSettingsSingletonComponent
        ): NotificationSettingsTypeSectionComponent
    }


    @AssistedFactory
    interface Injector {

        /**
         * The fragment is the only per-call argument; every other controller dependency comes from
         * this component's graph.
         */
        fun inject(fragment: Fragment): NotificationSettingsTypeSectionController
    }
}
