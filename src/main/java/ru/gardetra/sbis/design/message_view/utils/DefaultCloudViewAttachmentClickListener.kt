package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Слушатель нажатий на вложения в сообщении в чате, позволяет открыть вьюер по нажатию на вложение.
 *
 * @param viewerSliderIntentFactory фабрика Intent для открытия вьюера
 */
internal class DefaultCloudViewAttachmentClickListener(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory?,
) : AttachmentClickListener {

    /**
     * Событие, возникающее при клике на вложение
     *
     * @param context контекст для открытия вьюера
     * @param attachment нажатое вложение
     * @param attachments список вложений в сообщении, среди которых было нажатое вложение
     */
    override fun onAttachmentClicked(context: Context, attachment: MessageAttachment, attachments: List<MessageAttachment>) {
        // With no factory the viewer cannot be opened, so the click is ignored without any
        // feedback.
        val factory = viewerSliderIntentFactory ?: return

        // Attachments are matched by local ids. If the clicked one is not in the list, -1 becomes
        // 0 and the viewer opens at the first attachment.
        val startAttachmentIndex = attachments
            .indexOfFirst { it.id.equalsByLocalIds(attachment.id) }
            .coerceAtLeast(0)
        // DISCUSS is removed from the default viewer actions. The result of minus is not an
        // EnumSet, so EnumSet.copyOf needs at least one action to remain.
        val actions =
            AllowedActionResolver.FromActions(
                EnumSet.copyOf(
                    defaultViewerAllowedActions.minus(AttachmentActionType.DISCUSS)
                )
            )

        // The viewer list keeps the order of attachments, so position indexes into it.
        val args =
            ViewerSliderArgs(
                ArrayList(
                    attachments.map {
                        // Every attachment shares the same actions. The preview falls back from
                        // the sized preview to the original preview, then to any available one.
                        RegularAttachmentViewerArgs(
                            RegularAttachmentParams("FileSD", it.id),
                            it.name,
                            actions,
                            previewUri = it.previewUri()
                                ?: it.originalPreviewUri()
                                ?: it.previewUris()?.values?.firstOrNull() // если не нашли превью нужного размера, берём любое.
                        )
                    }
                ),
                position = startAttachmentIndex,
                ThumbnailListDisplayArgs(true)
            )

        val intent = factory.createViewerSliderIntent(context, args)
        context.startActivity(intent)
    }
}
