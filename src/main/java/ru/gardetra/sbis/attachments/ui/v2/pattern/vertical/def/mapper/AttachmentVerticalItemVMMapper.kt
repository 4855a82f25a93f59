package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem

/**
 * Делегирующий маппер для моделей в списке.
 *
 * @param fileVMMapper маппер для файлов.
 * @param folderVMMapper маппер для папок.
 * @param attachmentClickHandler обработчик нажатий.
 * @param uploadFileClickHandler обработчик нажатий для загружаемых файлов.
 * @param stateProvider провайдер состояний вложений.
 * @param swipeConfig конфиг вложения для свайп-меню.
 */
internal class AttachmentVerticalItemVMMapper(
    private val fileVMMapper: AttachmentVerticalFileVMMapper,
    private val folderVMMapper: AttachmentVerticalFolderVMMapper,
    private val attachmentClickHandler: AttachmentClickHandler,
    private val uploadFileClickHandler: UploadFileClickHandler,
    private val stateProvider: AttachmentStateProvider,
    private val swipeConfig: AttachmentSwipeConfig? = null,
) : AttachmentVMMapper<AttachmentModel, AttachmentVerticalItemVM> {

    /**
     * Unlike the horizontal delegate, this mapper supports folders. isFolder is checked first, so
     * a folder never reaches the file mapper's state branching.
     */
    override fun map(model: AttachmentModel): AttachmentBindingItem<AttachmentVerticalItemVM> {
        return when {
            // All items mapped by one instance share the swipeConfig fixed at construction. The
            // null default is passed on to swipeMenu unchanged.
            model.isFolder -> folderVMMapper.map(model, attachmentClickHandler, stateProvider, swipeConfig)

            else -> fileVMMapper.map(model, attachmentClickHandler, uploadFileClickHandler, stateProvider, swipeConfig)
        }
    }
}
