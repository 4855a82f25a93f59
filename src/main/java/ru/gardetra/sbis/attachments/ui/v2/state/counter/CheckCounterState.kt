package ru.gardetra.sbis.attachments.ui.v2.state.counter

/**
 * Состояние счетчика выбранных вложений.
 */
sealed interface CheckCounterState {

    /** Счетчик показан с числом [count]. */
    data class Enabled(val count: Int) : CheckCounterState

    /** Счетчик скрыт. */
    data object Disabled : CheckCounterState
}
