package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Идентификаторы стандартных кнопок диалога подтверждения; обработчики сравнивают их строковое имя.
 */
enum class ConfirmationButtonId {
    YES,
    NO,
    CANCEL,
    OK
}
