package ru.gardetra.sbis.attachments.ui.view.register

import androidx.annotation.DimenRes

import ru.gardetra.sbis.attachments.ui.R

/**
 * Режим отображения [AttachmentsView].
 *
 * @property attrCode значение атрибута AttachmentsView_mode.
 * @property size высота вложений в режиме.
 */
enum class AttachmentsViewMode(val attrCode: Int, @DimenRes val size: Int) {
    MESSAGE(1, R.dimen.attachmentsui_item_height_message),
    REGISTRY(2, R.dimen.attachmentsui_item_height_registry);

    companion object {
        /** Режим по умолчанию: реестр. */
        val DEFAULT = REGISTRY
    }
}
