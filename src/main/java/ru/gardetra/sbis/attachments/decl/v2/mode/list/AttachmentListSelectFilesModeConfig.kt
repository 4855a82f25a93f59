package ru.gardetra.sbis.attachments.decl.v2.mode.list

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Конфигурация режима выбора файлов в списке вложений.
 *
 * @property handler обработчик выбора.
 * @property maxSelectionFiles наибольшее число выбранных файлов.
 * @property isHierarchical выбирается ли папка вместе с содержимым.
 * @property selectedFiles файлы, выбранные при входе в режим.
 */
class AttachmentListSelectFilesModeConfig(
    val handler: Handler,
    val maxSelectionFiles: Int,
    val isHierarchical: Boolean = false,
    val selectedFiles: List<AttachmentModel> = emptyList()
) : AttachmentListModeConfig {

    /**
     * Обработчик выбора файлов.
     */
    sealed interface Handler {

        /** Выбор подтверждается кнопкой: [onConfirm] получает выбранные файлы, [onCancel] вызывается при отмене. */
        class Default(
            val onConfirm: ((List<AttachmentModel>) -> Unit)? = null,
            val onCancel: (() -> Unit)? = null
        ) : Handler

        /** Каждое изменение выбора сразу передается в [onCheckStateChanged]. */
        class Applied(
            val onCheckStateChanged: ((AttachmentModel, Boolean) -> Unit)? = null
        ) : Handler
    }
}
