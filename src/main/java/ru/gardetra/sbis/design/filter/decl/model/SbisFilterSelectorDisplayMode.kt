package ru.gardetra.sbis.design.filter.decl.model

/**
 * Режимы отображения [SbisFilterSelectorModel]
 */
sealed interface SbisFilterSelectorDisplayMode {
    /** Большой список, в который встроены чипсы. */
    data class Chips(val model: SbisFilterSelectorChipsModel = SbisFilterSelectorChipsModel()) :
        SbisFilterSelectorDisplayMode

    /** Список. */
    class List : SbisFilterSelectorDisplayMode

    /** Контекстное меню. */
    class Menu : SbisFilterSelectorDisplayMode
}
