/*
 * Provides the attachment viewer to the generic viewer layer: it creates the viewer fragment and,
 * for attachment arguments only, a contract that builds a list thumbnail and the viewer itself.
 * evaluateArgs is the entry point: it wraps AttachmentViewerArgs in an inner Contract and returns
 * null for any other ViewerArgs. The Contract reads the args' flags provider, title, attachment
 * type and preview URIs to choose between a state icon and a name icon with an optional preview
 * URI. Every icon is built through the shared themedContext, and createViewer goes back through
 * the outer create method.
 */
package ru.gardetra.sbis.attachments.viewer

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerFragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Фасад просмотрщика вложений.
 */
internal class AttachmentViewerFacade(
    private val themedContext: SbisThemedContext
) : ViewerFacade, AttachmentViewerFragmentFactory {

    /**
     * Each call builds a new fragment instance from the given args; nothing is cached between
     * calls.
     */
    override fun create(viewerArgs: AttachmentViewerArgs<*>): Fragment =
        AttachmentViewerFragment.newInstance(viewerArgs)

    /**
     * Only AttachmentViewerArgs get a contract; every other ViewerArgs type yields null, so this
     * facade offers nothing for them.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? =
        if (args is AttachmentViewerArgs<*>) Contract(args)
        else null
    /**
     * Declared inner so that it can use the outer themedContext for icons and the outer create for
     * the viewer.
     */
    inner class Contract(private val viewerArgs: AttachmentViewerArgs<*>) : ViewerContract {

        /**
         * A flag icon, when one applies, wins and is used alone. Otherwise the thumbnail combines
         * an icon derived from the title with a preview URI, which is null for anything other than
         * images and videos.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
            return createFlagIcon(displayParams)?.let { DocumentThumbnailParams(it) }
                ?: DocumentThumbnailParams(createNameIcon(displayParams), createUri(getFileType(), displayParams))
        }

        /**
         * Builds the viewer from the same args the contract was made for, through the facade's
         * create.
         */
        override fun createViewer() = create(viewerArgs)

        /**
         * Returns null when the args carry no flags provider or none of the checked flags is set.
         * The when branches are tried in order (deleted, access denied, encrypted, malware,
         * folder), so an attachment that is both deleted and encrypted gets the trash icon. The
         * builder is created before the null check, even when it is not used.
         */
        private fun createFlagIcon(displayParams: ThumbnailDisplayParams): Drawable? = with(viewerArgs.flagsProvider) {
            val iconParams = DocumentIconParamsBuilder.create(themedContext)
            if (this == null) {
                return@with null
            }
            return@with when {
                // Every flag icon is sized to displayParams.placeholderSize, the same size the
                // name icon uses.
                isDeleted -> iconParams
                    .fromIcon(SbisMobileIcon.Icon.smi_DeleteTrash)
                    .colorRes(R.color.text_color_black_4)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()

                isAccessDenied -> iconParams
                    .fromIcon(SbisMobileIcon.Icon.smi_VisibilityOff)
                    .colorRes(R.color.text_color_black_4)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()

                isEncrypted -> iconParams
                    .fromIcon(SbisMobileIcon.Icon.smi_lock)
                    .colorRes(R.color.text_color_black_4)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()

                // Malware is the only state drawn with the error color; every other state icon
                // uses text_color_black_4.
                isMalware -> iconParams
                    .fromIcon(SbisMobileIcon.Icon.smi_bug)
                    .colorRes(R.color.text_color_error)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()

                isFolder -> iconParams
                    .fromIcon(SbisMobileIcon.Icon.smi_folderBlack)
                    .colorRes(R.color.text_color_black_4)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()

                else -> null
            }
        }

        /**
         * A null title is passed as an empty string, so the builder always receives a name.
         */
        private fun createNameIcon(displayParams: ThumbnailDisplayParams): Drawable = DocumentIconParamsBuilder
                .create(themedContext)
                .fromName(viewerArgs.title ?: "")
                .sizePx(displayParams.placeholderSize)
                .buildIconDrawable()

        /**
         * Only IMAGE and VIDEO types get a URI. thumbnailPreviewUri takes priority over
         * previewUri, and the chosen URL is rewritten by PreviewerUrlUtil to a totalSize by
         * totalSize square in RESIZE mode. With no URL in either field the result is null.
         */
        private fun createUri(fileType: FileUtil.FileType?, displayParams: ThumbnailDisplayParams): Uri? {
            return when (fileType) {
                FileUtil.FileType.IMAGE, FileUtil.FileType.VIDEO -> {
                    val url = viewerArgs.thumbnailPreviewUri ?: viewerArgs.previewUri
                    url?.let {
                        Uri.parse(
                            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                                it,
                                displayParams.totalSize,
                                displayParams.totalSize,
                                PreviewerUrlUtil.ScaleMode.RESIZE
                            )
                        )
                    }
                }
                else -> null
            }
        }

        /**
         * The type given in the attachment params wins; when it is null, the type is detected from
         * the title, and a null title is treated as an empty string.
         */
        private fun getFileType() = viewerArgs.attachmentParams.type ?: FileUtil.detectFileType(viewerArgs.title ?: "")
    }
}
