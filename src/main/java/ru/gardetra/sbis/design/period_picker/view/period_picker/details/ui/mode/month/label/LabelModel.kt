package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label

/**
 * Подпись дня недели.
 *
 * @property label текст
 * @property isMarked выделена ли подпись
 */
internal data class LabelModel(val label: String, val isMarked: Boolean)
