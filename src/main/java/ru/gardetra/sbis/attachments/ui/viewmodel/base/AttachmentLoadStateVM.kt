package ru.gardetra.sbis.attachments.ui.viewmodel.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Модель отображения загружаемого вложения.
 *
 * @property state состояние загрузки.
 */
open class AttachmentLoadStateVM(
    model: AttachmentModel,
    val state: State = State()
) : AttachmentVM(model) {

    /**
     * Состояние загрузки: процент и признак ошибки.
     */
    class State {
        val progress = ObservableInt(0)
        val isError = ObservableBoolean(false)
        val description = ObservableField("")
    }
}
