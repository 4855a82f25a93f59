/*
 * Kind of outcome that a selection result reports.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

/** Статус результата выбора. */
enum class SelectionResultStatus {
    SUCCESS,
    CANCELED,
    CLEARED
}
