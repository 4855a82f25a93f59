/*
 * Builds the notification-type list section by giving the ListSection base a default list
 * controller and the adapter that the delegate owns. The delegate is kept so that refresh can
 * reach the view controller that DI creates. The private constructor takes a delegate that is
 * already built, so the public constructor can create it first and pass its adapter to the
 * superclass.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Секция списка настроек типа уведомлений.
 */
internal class NotificationSettingsTypeSection private constructor(
    private val delegate: NotificationSettingsTypeSectionDelegate
) : ListSection<UniversalBindingItem, ListController, NotificationSettingsTypeSectionAdapter>(
    DefaultListController(),
    delegate.adapter
) {
    /**
     * Builds the delegate from the fragment, the optional type data and the two UI callbacks, then
     * hands it to the private constructor.
     */
    constructor(
        fragment: Fragment,
        typeData: NotificationTypeData?,
        stubContentHandler: (content: StubViewContent) -> Unit,
        contentHandler: (Int) -> Unit
    ) : this(
        NotificationSettingsTypeSectionDelegate(fragment, typeData, stubContentHandler, contentHandler)
    )

    /**
     * Passes the call to the delegate, which calls refresh on its view controller.
     */
    fun refresh() = delegate.refresh()
}
