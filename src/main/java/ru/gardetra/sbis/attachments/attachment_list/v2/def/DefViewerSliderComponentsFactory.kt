/*
 * Gives the default list's viewer an argument mapper and a collection factory for sliding between
 * attachments, both built from the list parameters.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments.paginated_viewer_components.AttachmentViewerArgsMapper
import ru.gardetra.sbis.attachments.paginated_viewer_components.AttachmentViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Просмотрщик вложений списка по умолчанию листает ту же коллекцию вложений, что и список.
 */
@Parcelize
internal class DefViewerSliderComponentsFactory : ViewerSliderComponentsFactory<DefAttachmentListParams> {

    override fun createViewerArgsMapper(params: DefAttachmentListParams): AttachmentViewerArgsMapper =
        DefAttachmentViewerArgsMapper(params.blObjectName)

    /**
     * The collection factory gets its own mapper from createViewerArgsMapper with the same
     * parameters. Sliding therefore resolves pages against the same business object name as
     * opening a single attachment.
     */
    override fun createCollectionFactory(params: DefAttachmentListParams): ViewerSliderCollectionFactory =
        AttachmentViewerSliderCollectionFactory(createViewerArgsMapper(params), params)
}
