package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

/**
 * Идентификаторы типа ячейки на экране настроек уведомлений.
 *
 * @property VIEW_TYPE_TIME_INTERVAL       Идентификатор для ячейки с интервалом времени.
 * @property VIEW_TYPE_STABLE              Идентификатор для ячейки стабилизации отображения.
 * @property VIEW_TYPE_GROUP               Идентификатор для ячейки группировки.
 * @property VIEW_TYPE_TOGGLE              Идентификатор для ячейки с переключателем.
 * @property VIEW_TYPE_WITH_NESTED         Идентификатор для ячейки с заголовком и вложенным действием.
 */
internal object NotificationSettingsViewType {

    /**
     * Each value must differ from the others, because it tells which cell layout a view model
     * uses.
     */
    internal const val VIEW_TYPE_TIME_INTERVAL: Int = 0

    internal const val VIEW_TYPE_STABLE: Int = 1

    internal const val VIEW_TYPE_GROUP: Int = 2

    internal const val VIEW_TYPE_TOGGLE: Int = 3

    internal const val VIEW_TYPE_WITH_NESTED: Int = 4

}
