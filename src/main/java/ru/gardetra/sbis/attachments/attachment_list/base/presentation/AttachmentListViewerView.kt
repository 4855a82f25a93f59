package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Вью списка прикреплённых вложений, которым управляет [AttachmentListViewerPresenter].
 *
 * @param VM тип модели отображения вложения.
 */
interface AttachmentListViewerView<VM : AttachmentVM> : BaseTwoWayPaginationView<VM> {

    /** Обновить данные списка без уведомления адаптера. */
    fun updateDataListWithoutNotification(dataList: List<VM>?, offset: Int)

    /** Весь список изменился. */
    fun notifyDataSetChanged()

    /** Вставлено [newItemsCount] элементов с позиции [startPosition]. */
    fun notifyItemsInserted(startPosition: Int, newItemsCount: Int)

    /** Изменено [changedItemsCount] элементов с позиции [startPosition] с данными [payload]. */
    fun notifyItemsChanged(startPosition: Int, changedItemsCount: Int, payload: Any?)

    /** Удалено [removedItemsCount] элементов с позиции [startPosition]. */
    fun notifyItemsRemoved(startPosition: Int, removedItemsCount: Int)

    /** Спросить подтверждение отмены добавления файла с текстом [message]. */
    fun showCancelAddingConfirmationDialog(message: String)

    /** Показать детали вложения. */
    fun showAttachmentDetails(args: AttachmentDetailsArgs)

    /** Открыть просмотр вложений в слайдере. */
    fun showAttachmentsViewer(args: ViewerSliderArgs)

    /** Открыть пикер файлов со вкладками [tabs]. */
    fun showFilesPicker(tabs: Set<SbisFilesPickerTab>)
}
