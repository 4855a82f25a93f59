package ru.obnera.host_screen

/**
 * Параметры настройки экрана настроек.
 *
 * @property withUserAgreement показывать пункт пользовательского соглашения, по умолчанию - нет.
 * @property brandStyle оформление брендового приложения, по умолчанию - нет.
 */
data class HostScreenCustomizationOptions(
    var withUserAgreement: Boolean = false,
    var brandStyle: Boolean = false
)
