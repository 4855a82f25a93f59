package ru.gardetra.sbis.design.checkbox.models

/**
 * Состояние флажка.
 */
enum class SbisCheckboxValue {
    CHECKED,
    UNCHECKED,

    /** Неопределённое состояние (отмечена часть вложенных флажков). */
    UNDEFINED
}
