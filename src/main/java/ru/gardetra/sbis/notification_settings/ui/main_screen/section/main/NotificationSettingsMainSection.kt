/*
 * A list section for the main notification settings. A private delegate, built from the fragment,
 * the chief-page flag and the type data, owns the adapter. That adapter goes to the ListSection
 * superclass together with a new DefaultListController. setContent forwards rows to the same
 * adapter.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter.NotificationSettingsMainSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Секция основных настроек уведомлений (интервал, группировка, стабилизация).
 */
internal class NotificationSettingsMainSection private constructor(
    private val delegate: NotificationSettingsMainSectionDelegate
) : ListSection<UniversalBindingItem, ListController, NotificationSettingsMainSectionAdapter>(
    DefaultListController(),
    delegate.adapter
) {

    /**
     * The delegate must exist before the superclass call can read its adapter, so this constructor
     * builds it and passes it to the private primary one.
     */
    constructor(
        fragment: Fragment,
        isChiefPage: Boolean,
        typeData: NotificationTypeData?
    ) : this(NotificationSettingsMainSectionDelegate(fragment, isChiefPage, typeData))

    /** Показать [items] в секции. */
    fun setContent(items: List<UniversalBindingItem>) = delegate.adapter.setContent(items)
}
