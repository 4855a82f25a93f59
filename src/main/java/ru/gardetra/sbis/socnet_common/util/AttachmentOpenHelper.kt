package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Открывает вложение публикации или комментария во вьюере, листающем все вложения экрана.
 *
 * @param viewerSliderIntentFactory фабрика экрана вьюера, null - вьюера нет и вложения не открываются.
 */
class AttachmentOpenHelper(private val viewerSliderIntentFactory: ViewerSliderIntentFactory?) {

    /**
     * Открыть вложение, стоящее на позиции [adapterPosition] в списке части [localAttachments]: вьюер
     * листает все вложения экрана [provider] и начинает с нажатого; не найденное в общем списке
     * открывается первым.
     */
    fun openAttachment(
        context: Context,
        localAttachments: List<AttachmentModel>,
        adapterPosition: Int,
        provider: AttachmentListProvider
    ) {
        val factory = viewerSliderIntentFactory ?: return
        val attachments = provider.getAttachmentList()
        if (attachments.isEmpty()) return
        val position = provider.getPosition(attachments, localAttachments, adapterPosition).coerceAtLeast(0)
        val args = ViewerSliderArgs(
            ArrayList(
                attachments.map {
                    RegularAttachmentViewerArgs(
                        RegularAttachmentParams(BL_OBJECT_NAME, it.id),
                        it.name,
                        previewUri = it.previewUri() ?: it.previewUri
                    )
                }
            ),
            position = position,
            ThumbnailListDisplayArgs(true)
        )
        context.startActivity(factory.createViewerSliderIntent(context, args))
    }

    private companion object {
        /** Объект бизнес-логики файлов, через который вьюер читает вложения. */
        const val BL_OBJECT_NAME = "FileSD"
    }
}
