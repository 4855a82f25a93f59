/*
 * Previews a locally stored video inside a viewer slider. The preview model is built from the
 * local URI, and playback passes that URI to the plugin's video player through viewLocalVideo.
 * When the slider holds only this viewer, the fragment starts playback during creation and
 * finishes its activity.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.presentation.video.viewLocalVideo
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фрагмент предпросмотра видео для просмотра в слайдере.
 */
internal class LocalVideoPreviewerFragment : BaseVideoPreviewerFragment<LocalVideoViewerArgs>(), Viewer {

    /**
     * The local URI is both the model's first argument and its only preview source, where it is
     * parsed into a Uri and paired with localPreviewSize.
     */
    override fun createPreviewVM(): AttachmentPreviewVM =
        AttachmentPreviewVM(
            args.localUri,
            null,
            listOf(
                AttachmentPreviewSource(
                    Uri.parse(args.localUri),
                    true,
                    localPreviewSize
                )
            ),
            true
        )

    override fun getViewerArgs(): ViewerArgs = args

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val slider = ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)
        // onCreate fails with IllegalStateException when no ViewerSlider container is found, while
        // playVideo tolerates its absence.
        checkNotNull(slider) { "Any container must be an instance of ${ViewerSlider::class.java.canonicalName}" }

        if (slider.isOneViewer) {
            playVideo()
            requireActivity().finish()
        }
    }

    override fun playVideo() =
        AttachmentsPlugin.diComponent.videoPlayer.run {
            val slider = ContentFragmentUtils.anyContainerAs(this@LocalVideoPreviewerFragment, ViewerSlider::class.java)
            // Multi-viewer mode is passed only when a slider exists and holds more than one
            // viewer, so a missing slider counts as a single viewer.
            val isMultiViewer = slider != null && !slider.isOneViewer

            requireContext().viewLocalVideo(
                this,
                args.localUri,
                isMultiViewer
            )
        }

    companion object {
        /**
         * Создает фрагмент
         */
        fun newInstance(args: LocalVideoViewerArgs): Fragment {
            val fragment = LocalVideoPreviewerFragment()
            // Arguments are set right after construction, and createPreviewVM, getViewerArgs and
            // playVideo all read them.
            fragment.args = args
            return fragment
        }
    }
}
