package ru.gardetra.sbis.communicator.common.recipient_selection

/**
 * Результат обработки выбранных получателей в создании диалогов.
 */
enum class NewDialogSelectionResult {
    /** Нужно создать личный диалог */
    PRIVATE,

    /** Нужно создать групповой диалог */
    GROUP,

    /** Данные из результата не позволяют создать ни один из вариантов диалогов */
    EMPTY
}
