package ru.gardetra.sbis.design.chips.models

/**
 * Режим выбора чипсов.
 */
enum class SbisChipsSelectionMode {
    /** Выбран один чипс. */
    Single,

    /** Выбрано несколько чипсов. */
    Multiple
}
