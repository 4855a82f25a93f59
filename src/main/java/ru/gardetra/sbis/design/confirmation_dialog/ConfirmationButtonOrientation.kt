package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Расположение кнопок диалога. [AUTO] - в ряд, если помещаются, иначе столбцом.
 */
enum class ConfirmationButtonOrientation {
    AUTO,
    HORIZONTAL,
    VERTICAL
}
