package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Прикрепляет файлы к списку вложений: открывает выбор файлов и создание папки.
 */
interface Attacher<PARAMS : AttachmentListParams> {

    val service: AttachService<PARAMS>

    /** Параметры списка изменились. */
    fun onListParamsChanged(params: PARAMS?)

    /** Открывает выбор файлов. */
    fun startAttachProcess()

    /** Открывает создание папки. */
    fun startCreationFolder()
}
