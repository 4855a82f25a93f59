package ru.gardetra.sbis.attachments.ui.v2.pattern

import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem

/**
 * Интерфейс преобразования модели в ViewModel.
 *
 * @param MODEL тип модели.
 * @param VM тип ViewModel.
 */
internal interface AttachmentVMMapper<in MODEL, VM : Any> {

    /**
     * Преобразует модель в ViewModel.
     */
    fun map(model: MODEL): AttachmentBindingItem<VM>
}
