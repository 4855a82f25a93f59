package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Поставщик всех вложений экрана (публикации с её частями), чтобы просмотр открывался по общему
 * списку, а не по вложениям одной части.
 */
interface AttachmentListProvider {

    /** Все вложения экрана по порядку. */
    fun getAttachmentList(): List<AttachmentModel>

    /**
     * Позиция в общем списке [attachments] вложения части, стоящего в её списке [localAttachments]
     * на позиции [adapterPosition]; -1, если в общем списке его нет.
     */
    fun getPosition(attachments: List<AttachmentModel>, localAttachments: List<AttachmentModel>, adapterPosition: Int): Int
}
