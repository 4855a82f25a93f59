package ru.gardetra.sbis.design.filter.decl.model

/**
 * Модель настроек ФП, при отображении в виде "большого списка, в который встроены чипсы".
 *
 * @property allowEmptySelection Разрешить отображение выбора пустого значения.
 */
data class SbisFilterSelectorChipsModel(
    val allowEmptySelection: Boolean = true
)
