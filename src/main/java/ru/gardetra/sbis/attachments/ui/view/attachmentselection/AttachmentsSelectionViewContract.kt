package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import androidx.annotation.Px

/**
 * Управление вью выбора вложений [AttachmentsSelectionView].
 */
interface AttachmentsSelectionViewContract {

    /** Ширина превью вложения. */
    fun setPreviewWidth(@Px width: Int)

    /** Высота превью вложения. */
    fun setPreviewHeight(@Px height: Int)

    /** Размер области чекбокса, на которую сдвигается выбранное вложение от края. */
    fun setCheckboxAreaSize(@Px size: Int)

    /** Показать вложения [attachments]. */
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>)

    /** Можно ли выбирать вложения. */
    fun setCheckable(isCheckable: Boolean)

    /** Подстраивать ли ширину ячейки под изображение. */
    fun setAdjustItemWidth(adjustWidth: Boolean)

    /** Слушатель нажатий на вложения. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener)

    /** Обводить ли выбранную ячейку. */
    fun setItemStrokeEnabled(isEnabled: Boolean)
}
