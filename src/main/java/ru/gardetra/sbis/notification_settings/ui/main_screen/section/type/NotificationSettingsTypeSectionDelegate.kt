/*
 * Creates the section's Dagger component and gets the view controller from it, all while the
 * delegate is being constructed. The component receives four things: an auto-cleared
 * ViewModelStoreOwner made from the fragment, a factory that builds the view implementation over
 * this adapter and the callbacks, the optional type data, and the module's singleton component
 * taken from the fragment's context. The adapter is created first, the component next and the
 * controller last. After that, refresh only forwards to the controller.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.DaggerNotificationSettingsTypeSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionViewImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.toAutoClearedViewModelStoreOwner

/**
 * Делегат секции: создаёт DI-компонент секции и получает из него контроллер вью.
 */
internal class NotificationSettingsTypeSectionDelegate(
    fragment: Fragment,
    typeData: NotificationTypeData?,
    stubContentHandler: (StubViewContent) -> Unit,
    contentHandler: (Int) -> Unit
) {
    /**
     * Must stay above the init block, because the view factory lambda captures this property and
     * Kotlin runs property initializers and init blocks in textual order.
     */
    internal val adapter = NotificationSettingsTypeSectionAdapter()
    private val component: NotificationSettingsTypeSectionComponent
    /**
     * Assigned once in init from the injector; refresh uses it.
     */
    private var viewController: NotificationSettingsTypeSectionController

    init {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // delegate may only be built while the fragment has a context. The factory lambda ignores
        // its argument and always wraps this same adapter.
        component = DaggerNotificationSettingsTypeSectionComponent.factory()
            .create(
                fragment.toAutoClearedViewModelStoreOwner(),
                { _ ->
                    NotificationSettingsTypeSectionViewImpl(
                        adapter,
                        stubContentHandler,
                        contentHandler
                    )
                },
                typeData,
                NotificationSettingsSingletonComponentProvider.get(fragment.requireContext())
            )
        // The injector takes the fragment and returns the controller. This must come after the
        // component is built because it uses that component.
        viewController = component.injector().inject(fragment)
    }

    /**
     * Needs no guard, because init always sets viewController.
     */
    fun refresh() =
        viewController.refresh()
}
