package ru.gardetra.sbis.design.buttons.base.models.state

/**
 * Состояние кнопки.
 */
enum class SbisButtonState {
    /** Кнопка доступна. */
    ENABLED,

    /** Кнопка недоступна: бледнеет и не нажимается. */
    DISABLED,

    /** Выполняется действие кнопки: вместо содержимого крутится индикатор, кнопка не нажимается. */
    IN_PROGRESS
}
