package ru.gardetra.sbis.language.presentation

/**
 * Элемент списка языков.
 *
 * @property name название языка.
 * @property code код языка, например "en-US".
 * @property shortCode короткий код для показа, например "EN".
 * @property isCurrent язык выбран сейчас.
 * @property isEnabled язык доступен.
 * @property onClick обработчик нажатия на элемент.
 */
class LanguageItemVM(
    val name: String,
    val code: String,
    val shortCode: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean,
    private val onClick: (LanguageItemVM) -> Unit
) {

    fun onItemClick() = onClick(this)
}
