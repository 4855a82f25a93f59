/*
 * Video previewer for attachments whose arguments carry the attachment id and preview sources;
 * tapping play asks the parent viewer fragment to open that attachment.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs

/**
 * Превьюер видео вложения: превью и кнопка воспроизведения, видео открывает просмотрщик вложения.
 */
internal class VideoPreviewerFragment : BaseVideoPreviewerFragment<VideoPreviewerArgs>() {

    override fun createPreviewVM(): AttachmentPreviewVM =
        AttachmentPreviewVM(args.attachmentId, null, args.previewSources, args.isAllowOpenWithNativePlayer)

    /**
     * Does nothing when the parent is not an AttachmentViewerFragment, for example when the
     * fragment is shown on its own.
     */
    override fun playVideo() {
        (parentFragment as? AttachmentViewerFragment)?.openAttachment(args.attachmentId)
    }

    /**
     * newInstance sets args before the fragment is attached, so the bundle exists when
     * onCreateView reads it.
     */
    companion object {
        /**
         * Создать превьюер видео по [args].
         */
        fun newInstance(args: VideoPreviewerArgs): Fragment = VideoPreviewerFragment().also { it.args = args }
    }
}
