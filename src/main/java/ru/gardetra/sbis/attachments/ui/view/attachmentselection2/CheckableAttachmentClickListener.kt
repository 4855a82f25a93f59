package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

/**
 * Слушатель нажатий на вложения списка выбора: решает, меняется ли выбор вложения.
 */
fun interface CheckableAttachmentClickListener {

    /**
     * Нажатие на вложение в позиции [position], которое должно стать выбранным ([isChecked] true) или нет.
     *
     * @return число выбранных вложений после нажатия; 0 - выбор не изменился.
     */
    fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Int
}
