package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер фрагментов со списком уведомлений.
 */
interface NotificationListFragmentProvider : Feature {
    /**
     * Получение фрагмента со списком уведомлений.
     *
     * @param configuration конфигурация экрана.
     * @return фрагмент со списком уведомлений.
     */
    fun getNotificationListFragment(configuration: NotificationListFragmentConfiguration = NotificationListFragmentConfiguration()): Fragment

    /**
     * Получение фрагмента со списком уведомлений, предназначенного для показа в карточке.
     *
     * @param configuration конфигурация экрана или null.
     * @return фрагмент со списком уведомлений.
     */
    fun getNotificationListFragmentAsCard(configuration: NotificationListFragmentAsCardConfiguration? = null): Fragment
}
