/*
 * Implements AttachmentVMMapper for the horizontal strip. It keeps one click handler and one state
 * provider and forwards each model to the file mapper together with them. Folders are rejected, so
 * a caller must leave them out before mapping a horizontal list.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem

/**
 * Делегирующий маппер для моделей в строке.
 *
 * @param fileVMMapper маппер для файлов.
 * @param attachmentClickHandler обработчик нажатий.
 * @param stateProvider провайдер состояний вложений.
 */
internal class AttachmentHorizontalItemVMMapper(
    private val fileVMMapper: AttachmentHorizontalFileVMMapper,
    private val attachmentClickHandler: AttachmentClickHandler,
    private val stateProvider: AttachmentStateProvider,
) : AttachmentVMMapper<AttachmentModel, AttachmentHorizontalItemVM> {

    override fun map(model: AttachmentModel): AttachmentBindingItem<AttachmentHorizontalItemVM> {
        return when {
            // A folder throws IllegalArgumentException, and the message names the model's runtime
            // class rather than the folder flag. Every other model, whatever its state, goes to
            // the file mapper.
            model.isFolder -> throw IllegalArgumentException("Unsupported model: ${model.javaClass}.")

            else -> fileVMMapper.map(model, attachmentClickHandler, stateProvider)
        }
    }
}
