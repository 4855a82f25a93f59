package ru.gardetra.sbis.toolbox_decl.language

/**
 * Язык приложения.
 *
 * @property name название языка.
 * @property isoCode ISO код языка.
 * @property iconName имя иконки (флага) языка.
 * @property isCurrent выбран ли язык сейчас.
 * @property isEnabled доступен ли язык для выбора.
 */
data class Language(
    val name: String,
    val isoCode: String,
    val iconName: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean
)
