/*
 * Supplies the layout id of the container that hosts settings screens. The implementation returns
 * notification_settings_host_container, the same id NotificationTypeScreenFragment.open uses.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import ru.gardetra.sbis.notification_settings.R

/**
 * Поставщик контейнера, в котором открываются экраны настроек уведомлений.
 */
internal interface FragmentContainerIdProvider {

    fun getContainerFrameId(): Int
}

internal class NotificationSettingsFragmentContainerIdProvider : FragmentContainerIdProvider {

    override fun getContainerFrameId(): Int = R.id.notification_settings_host_container
}
