/*
 * Lets the slider viewer handle local video arguments: evaluateArgs returns a Contract only when
 * the arguments are LocalVideoViewerArgs, and that contract supplies both the thumbnail parameters
 * and the viewer fragment for the same args.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Фасад просмотрщика локальных видео ([LocalVideoViewerArgs]) в слайдере.
 *
 * @property localFeatureToggleService сервис локальных фичей, null - если его нет.
 * @property newAttachmentsFeature фича новой карточки вложений.
 */
internal class LocalVideoViewerFacade(
    private val localFeatureToggleService: LocalFeatureToggleService?,
    private val newAttachmentsFeature: LocalFeature
) : ViewerFacade {

    /**
     * Any other argument type gives null, meaning this facade does not handle it.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? =
        (args as? LocalVideoViewerArgs)?.let(::Contract)

    /**
     * Контракт просмотра локального видео.
     */
    private class Contract(private val args: LocalVideoViewerArgs) : ViewerContract {

        // The icon is named from the title, or from localUri when the title is null, and sized to
        // the placeholder size given by displayParams; the thumbnail image itself comes from
        // parsing localUri, so a null title and a localUri string produce an icon and an image
        // both taken from that one string.
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams =
            DocumentThumbnailParams(
                DocumentIconParamsBuilder.create(AttachmentsPlugin.themedAppContext)
                    .fromName(args.title ?: args.localUri)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable(),
                Uri.parse(args.localUri)
            )

        override fun createViewer(): Fragment = LocalVideoPreviewerFragment.newInstance(args)
    }
}
