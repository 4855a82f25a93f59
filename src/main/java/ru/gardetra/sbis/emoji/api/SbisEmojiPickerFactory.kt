package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerImpl

/**
 * Фабрика, предоставляющая доступ к методам для работы с списком эмодзи.
 */
object SbisEmojiPickerFactory {
    /**
     * Создать и вернуть реализацию [SbisEmojiPicker].
     */
    fun createEmojiPicker(dataSource: SbisEmojiPickerDataSource): SbisEmojiPicker =
        SbisEmojiPickerImpl(dataSource)
}
