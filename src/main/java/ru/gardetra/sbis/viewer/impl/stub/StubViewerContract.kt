/*
 * Fallback viewer contract: its thumbnail comes from StubThumbnailParamsFactory, and its viewer is
 * a plain fragment showing a stub layout.
 */
package ru.gardetra.sbis.viewer.impl.stub

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract

/**
 * Контракт для аргументов [args], которые не узнал ни один просмотровик: показывает заглушку.
 */
class StubViewerContract(
    private val args: ViewerArgs,
    private val stubThumbnailParamsFactory: StubThumbnailParamsFactory
) : ViewerContract {

    override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams =
        stubThumbnailParamsFactory.create(displayParams)

    /**
     * Each call returns a new fragment with no arguments; the layout goes to the Fragment
     * constructor, so no subclass is needed.
     */
    override fun createViewer(): Fragment = Fragment(R.layout.stub_viewer_fragment)
}
