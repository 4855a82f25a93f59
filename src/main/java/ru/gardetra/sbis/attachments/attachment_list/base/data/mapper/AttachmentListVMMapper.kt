/*
 * Turns one page of controller results into a page of display models. Each raw attachment goes
 * through modelMapper to an AttachmentModel and then through vmMapper. The page keeps the source's
 * haveMore flag and metadata as they are. previewSettings is only held and exposed, and apply does
 * not read it.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Страница списка вложений из результата контроллера: каждое вложение становится моделью
 * [AttachmentModel], а она - моделью отображения [VM].
 *
 * @property previewSettings настройки превью карточек списка.
 */
internal class AttachmentListVMMapper<VM : AttachmentVM> @Inject constructor(
    private val modelMapper: AttachmentModelFromVMMapper,
    private val vmMapper: Function<AttachmentModel, VM>,
    val previewSettings: AttachmentCardPreviewSettings
) : Function<AttachmentListResult, PagedListResult<VM>> {

    override fun apply(result: AttachmentListResult): PagedListResult<VM> {
        // map keeps the order, so item i of the page comes from attachment i of the result. An
        // empty result gives an empty page that still carries haveMore and metadata.
        val items = result.attachments.result.map { vmMapper.apply(modelMapper.map(it)) }
        return PagedListResult(items, result.attachments.haveMore, result.attachments.metadata)
    }
}
