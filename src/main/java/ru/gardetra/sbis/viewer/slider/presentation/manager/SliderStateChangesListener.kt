/*
 * Callbacks through which a slider manager reports changes to the set of viewers and to the
 * thumbnail list.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Слушатель изменений набора просмотровиков и списка миниатюр.
 */
interface SliderStateChangesListener {

    fun onActiveViewerChanged(oldActiveViewer: ActiveViewer, newActiveViewer: ActiveViewer, scrollToViewer: Boolean)

    fun onViewerRemoved(position: Int)

    fun onViewerUpdated(position: Int, args: ViewerArgs)

    fun onViewerSetCleared()

    /**
     * The scroll position is nullable, so the list can be shown without a requested scroll
     * position.
     */
    fun showThumbnailList(items: List<ThumbnailListItem>, scrollPosition: Int?)

    fun hideThumbnailList()

    fun onThumbnailItemChanged(position: Int)

    fun onThumbnailItemRemoved(position: Int)

    fun onThumbnailCentralItemChanged(position: Int, smoothScroll: Boolean)
}
