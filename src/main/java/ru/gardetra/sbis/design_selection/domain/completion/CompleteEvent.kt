package ru.gardetra.sbis.design_selection.domain.completion

/**
 * Событие завершения выбора.
 */
abstract class CompleteEvent
