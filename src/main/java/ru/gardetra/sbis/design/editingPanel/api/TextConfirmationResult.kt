package ru.gardetra.sbis.design.editingPanel.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Результат проверки валидаторами введенного в [TitleEditingPanelModel] текста из поля ввода
 * перед подтверждением.
 *
 * @see TitleEditingPanelActionHandler
 */
sealed interface TextConfirmationResult {

    /**
     * Валидация прошла успешно. Текст можно подтверждать.
     */
    data object Success : TextConfirmationResult

    /**
     * Валидация прошла с ошибкой. Текст нельзя подтверждать.
     */
    data class Error(
        /** Текст ошибки, который отобразится под полем ввода. */
        val textError: PlatformSbisString
    ) : TextConfirmationResult
}
