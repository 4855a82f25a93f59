/*
 * Builds the paged attachment collection that a viewer slider scrolls through. createCollection
 * turns the slider's current args, page size and direction into a Pagination, then passes it to
 * AttachmentViewerSliderCollection together with the stored mapper and list params. The provider
 * is wrapped in lazy, so AttachmentsCollectionProvider.instance() is not called when the
 * collection is built. With @Parcelize, the factory and both of its fields can be put into a
 * Parcel.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика для создания коллекции для возможности просматривать вложения в одном списке.
 */
@Parcelize
internal class AttachmentViewerSliderCollectionFactory(
    private val mapper: AttachmentViewerArgsMapper,
    private val listParams: DefAttachmentListParams
) : ViewerSliderCollectionFactory {

    /**
     * An anchor item is set only for RegularAttachmentViewerArgs whose local attachment id is
     * nonzero. For example, localId 42 gives AttachAnchor(attachId = 42). Null args, other args
     * types and localId 0 all give a null anchor.
     */
    override fun createCollection(
        anchor: ViewerArgs?,
        itemsOnPage: Long,
        direction: ViewerSliderDirection
    ): ViewerSliderCollection =
        AttachmentViewerSliderCollection(
            collectionProvider = lazy { AttachmentsCollectionProvider.instance() },
            mapper = mapper,
            listParams = listParams,
            anchor = Pagination(
                anchor = (anchor as? RegularAttachmentViewerArgs)?.attachmentParams?.attachmentId?.localId?.takeIf { it != 0L }?.let {
                    AttachAnchor(attachId = it)
                },
                direction = when (direction) {
                    // The when has no else branch, so it compiles only while it covers every
                    // ViewerSliderDirection value, and any new direction needs a branch here.
                    ViewerSliderDirection.FORWARD -> DirectionType.FORWARD
                    ViewerSliderDirection.BACKWARD -> DirectionType.BACKWARD
                    ViewerSliderDirection.BOTH_WAY -> DirectionType.BOTHWAY
                },
                pageSize = itemsOnPage
            )
        )

}
