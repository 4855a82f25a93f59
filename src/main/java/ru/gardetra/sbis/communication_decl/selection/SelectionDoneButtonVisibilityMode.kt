package ru.gardetra.sbis.communication_decl.selection

/** Когда показывать кнопку завершения выбора. */
enum class SelectionDoneButtonVisibilityMode {
    VISIBLE,
    AT_LEAST_ONE_SELECTED,
    HIDDEN
}
