/*
 * Shows one preview image for a file attachment in a Fresco SimpleDraweeView, choosing among the
 * preview sources in its args, and binds it again when the viewer pushes new args. The companion
 * lists the file types that have previews and builds the fragment with its args saved in the
 * arguments bundle.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.util.FileUtil.FileType

/**
 * Превьюер файла: показывает лучшее из превью [FilePreviewerArgs.previewSources] целиком по центру экрана.
 */
internal class FilePreviewerFragment : AttachmentPreviewerFragment<FilePreviewerArgs>() {

    /**
     * The layout root must be a SimpleDraweeView, or this cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attachments_file_previewer_fragment, container, false).also { bindPreview(it as SimpleDraweeView) }

    /**
     * Does nothing while the view is absent, because view is null outside the view lifecycle.
     */
    override fun onArgsUpdated() {
        (view as? SimpleDraweeView)?.let(::bindPreview)
    }

    private fun bindPreview(preview: SimpleDraweeView) {
        // Area is a Long, so large sizes can't overflow Int. For 1000x800 (800000) against 900x900
        // (810000), 900x900 wins. On equal area, true isLocal sorts above false. An empty list
        // sets no image.
        preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        // Самое крупное превью, локальное при равных размерах.
        args.previewSources
            .maxWithOrNull(compareBy({ it.size.width.toLong() * it.size.height }, { it.isLocal }))
            ?.let { preview.setImageURI(it.uri) }
    }

    companion object {

        /**
         * Типы файлов, для которых есть превью.
         */
        val supportedPreviewTypes: Set<FileType> = setOf(
            FileType.IMAGE,
            FileType.VIDEO,
            FileType.PDF,
            FileType.DOC,
            FileType.DJVU,
            FileType.ODT,
            FileType.ODS,
            FileType.ODP,
            FileType.ODG
        )

        /**
         * Создать превьюер по [args].
         */
        fun newInstance(args: FilePreviewerArgs): Fragment = FilePreviewerFragment().apply { this.args = args }
    }
}
