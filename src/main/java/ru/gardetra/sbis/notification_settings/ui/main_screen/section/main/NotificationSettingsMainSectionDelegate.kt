/*
 * Creates the main section's Dagger component as soon as it is constructed and injects the
 * fragment from init. The component receives a view provider, a themed context, the optional type
 * data, and the singleton component.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter.NotificationSettingsMainSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di.DaggerNotificationSettingsMainSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di.NotificationSettingsMainSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionViewImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Внутренний делегат для хранения зависимостей основного раздела, инжектируемых во фрагмент настроек.
 *
 * @param fragment фрагмент настроек.
 * @param isRequired обязательность раздела.
 */
internal class NotificationSettingsMainSectionDelegate(
    fragment: Fragment,
    val isRequired: Boolean,
    typeData: NotificationTypeData?,
) {

    /**
     * requireContext throws if the fragment is not attached, so the delegate must be built after
     * attachment. The provider lambda reads adapter only when it is called.
     */
    private val component: NotificationSettingsMainSectionComponent = DaggerNotificationSettingsMainSectionComponent
        .factory()
        .create(
            viewProvider = { NotificationSettingsMainSectionViewImpl(adapter) },
            viewContext = SbisThemedContextFactory.createFrom(fragment),
            data = typeData,
            component = NotificationSettingsSingletonComponentProvider.get(context = fragment.requireContext())
        )

    /**
     * This same instance is passed into NotificationSettingsMainSectionViewImpl by the view
     * provider. It is declared before init, so it is already assigned when injection could call
     * that provider.
     */
    val adapter = NotificationSettingsMainSectionAdapter()

    init {
        // Injection runs during construction, so the fragment's injected fields are filled as soon
        // as the delegate exists.
        component.injector().inject(fragment)
    }
}
