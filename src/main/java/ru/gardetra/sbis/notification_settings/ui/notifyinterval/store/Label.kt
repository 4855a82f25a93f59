package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

/**
 * Лейбл для store экрана настроек оповещений.
 */
internal sealed interface Label {

    /**
     * Показать скаленданарь и таймпикер
     */
    data object ShowContent : Label

    /**
     * Закрыть текущий экран
     */
    data object CloseScreen : Label
}
