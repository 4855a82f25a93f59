package ru.gardetra.sbis.design_selection.domain.completion

/**
 * Объект для обозначения незавершенности выбора
 */
data object CancelSelection : CompleteEvent()
