package ru.gardetra.sbis.communication_decl.selection

/** Режим выбора: один элемент или несколько. */
enum class SelectionMode {
    SINGLE,
    MULTIPLE
}
