package ru.gardetra.sbis.base_components.fragment.selection

/**
 * Шапка окна выбора по умолчанию.
 *
 * @property title заголовок.
 * @property isBackVisible показывать ли кнопку "назад".
 * @property onBackClick действие кнопки "назад".
 * @property isEnabled доступна ли кнопка "назад".
 */
data class SelectionWindowHeaderViewModel(
    val title: String? = null,
    val isBackVisible: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
    val isEnabled: Boolean = true
)
