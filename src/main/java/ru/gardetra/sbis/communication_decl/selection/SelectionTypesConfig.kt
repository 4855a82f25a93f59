package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Конфигурация отображения списка типов выбора пользователя.
 *
 * @property types Список конфигураций типов выбора для пользователя.
 * @property saveKey Ключ для сохранения выбранного значения. Опциональное поле.
 * @property visibilityBehavior Сценарий отображения вариантов выбора пользователя. Опциональное поле.
 * @property doneButtonBehavior Сценарий отображения кнопки готово. Опциональное поле.
 * @property selectionAvailableTypes Вариант выбора типа из списка. Опциональное поле.
 * @property firstUseSuggestion Необходимость отображать подсказку при первой загрузке списка. Опциональное поле.
 * @property defaultTypeId Идентификатор типа по умолчанию, который должен быть отображён изначально.
 * Опциональное поле.
 *
 * @see [SelectionTypesVisibilityBehavior]
 * @see [SelectionTypeDoneBehavior]
 * @see [SelectionAvailableTypes]
 * */
data class SelectionTypesConfig(
    val types: List<SelectionType>,
    val saveKey: String? = null,
    val visibilityBehavior: SelectionTypesVisibilityBehavior? = null,
    val doneButtonBehavior: SelectionTypeDoneBehavior? = null,
    val selectionAvailableTypes: SelectionAvailableTypes? = null,
    val firstUseSuggestion: FirstUseSuggestion? = null,
    val defaultTypeId: SelectionTypeId? = null,
) : Serializable
