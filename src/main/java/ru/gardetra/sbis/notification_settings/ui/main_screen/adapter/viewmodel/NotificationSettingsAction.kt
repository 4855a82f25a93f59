package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import java.util.UUID

/**
 * Действие, связанное с ячейкой экрана настроек уведомлений.
 */
internal abstract class NotificationSettingsAction {

    /** Идентификатор ячейки, которой принадлежит действие. */
    open val actionId: String
        get() = javaClass.name
}

/**
 * Действие переключателя на экране настроек уведомлений.
 */
internal abstract class NotificationSettingsToggleAction : NotificationSettingsAction()

/**
 * Переключение группировки уведомлений.
 */
internal object NotificationGroupAction : NotificationSettingsToggleAction()

/**
 * Переключение режима "Стабилизация отображения".
 */
internal object NotificationSettingsStablePushAction : NotificationSettingsToggleAction()

/**
 * Включение/выключение уведомлений типа [typeUuid].
 */
internal data class NotificationSettingsTypeAction(val typeUuid: UUID) : NotificationSettingsToggleAction() {

    override val actionId: String
        get() = typeUuid.toString()
}

/**
 * Переход к вложенным настройкам типа [typeUuid] с названием [name].
 */
internal data class NotificationSettingsTypeNestedAction(
    val name: String,
    val typeUuid: UUID
) : NotificationSettingsAction() {

    override val actionId: String
        get() = typeUuid.toString()
}
