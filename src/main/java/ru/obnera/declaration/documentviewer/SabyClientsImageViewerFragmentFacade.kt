/*
 * Plugs an image viewer into the generic viewer facade. evaluateArgs accepts only ImageViewerArgs
 * and wraps them in an inner contract. That contract builds thumbnail parameters from the image
 * source and creates the viewer fragment. It is an inner class so it can reach the facade's
 * Application for resources and icon building.
 */
package ru.obnera.declaration.documentviewer

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ImageBitmap
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Фасад просмотрщика изображений приложения: открывает [ImageViewerArgs] в [SabyClientsImageViewerFragment].
 */
class SabyClientsImageViewerFragmentFacade(
    private val application: Application
) : ViewerFacade {

    /**
     * Any other args type yields null, with no contract.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? =
        if (args is ImageViewerArgs) Contract(args) else null

    private inner class Contract(private val viewerArgs: ImageViewerArgs) : ViewerContract {

        /**
         * A URI source gets a generic image icon as its placeholder plus the parsed URI. A bitmap
         * source is shown directly as a BitmapDrawable, with no URI.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams =
            when (val source = viewerArgs.imageSource) {
                is ImageUri -> DocumentThumbnailParams(createImageIcon(displayParams), Uri.parse(source.uri))
                is ImageBitmap -> DocumentThumbnailParams(BitmapDrawable(application.resources, source.bitmap))
            }

        override fun createViewer(): Fragment = SabyClientsImageViewerFragment.newInstance(viewerArgs)

        /**
         * The image-type icon is sized to displayParams.placeholderSize in pixels.
         */
        private fun createImageIcon(displayParams: ThumbnailDisplayParams) = DocumentIconParamsBuilder
            .create(application)
            .fromType(FileUtil.FileType.IMAGE)
            .sizePx(displayParams.placeholderSize)
            .buildIconDrawable()
    }
}
