package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable

/**
 * Контракт для классов, предназначенных для валидации текста в [InputView].
 * Для реализации заявите имплементацию интерфейса и вживленный в объект класс [TextValidationResult].
 */
interface TitleEditingPanelTextValidator : Parcelable {
    /**
     * Функция валидации для вводимого текста.
     *
     * @param text текст, вводимый в поле ввода [InputView].
     *
     * @return результат валидации.
     */
    fun validate(text: String): TextValidationResult
}
