/*
 * Opens a video attachment by one of two routes. If a usable link exists, it goes to the device
 * player through viewLocalVideo. Otherwise a local OPEN action is created for the attachment and
 * run through the action performer.
 */
package ru.gardetra.sbis.attachments.base.presentation.video

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.getConvertedVideoUrl
import ru.gardetra.sbis.attachments.models.getOriginalUrl
import ru.gardetra.sbis.attachments.models.property.getExtension
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Просмотр видео вложений: ссылка на видео открывается в проигрывателе, иначе вложение
 * открывается локальным действием.
 */
class ViewVideoBehaviour @Inject constructor(
    private val context: Context,
    private val videoPlayer: VideoPlayer,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer
) {

    fun viewVideo(blObjectName: String, model: AttachmentModel) {
        // The converted link wins. The original link counts only when the player supports the
        // attachment's extension, so an unsupported extension with no converted link leaves url
        // null and falls through to the local action.
        val url = model.getConvertedVideoUrl()
            ?: model.getOriginalUrl()?.takeIf { videoPlayer.isSupportedFormat(model.getExtension()) }
        if (url != null) {
            // false means the video is not opened from a multi-attachment slider, so the player
            // starts in a new task.
            context.viewLocalVideo(videoPlayer, url, false)
        } else {
            // The factory may return null, and then nothing is opened.
            localActionFactory.create(
                attachmentId = model.id,
                blObjectName = blObjectName,
                action = AttachmentActionType.OPEN
            )?.let(actionPerformer::performAction)
        }
    }
}
