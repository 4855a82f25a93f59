/*
 * Tells the grid how many of the six spans a row takes, choosing by the adapter's view type for
 * that position.
 */
package ru.gardetra.showcase.gallery.presentation.adapter

import androidx.recyclerview.widget.GridLayoutManager
import ru.obnera.domain.gallery_registry.R

class GallerySpanSizeLookup(private val adapter: GalleryAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            R.id.gallery_registry_album_id -> {
                // 6 / 2 = 3 spans, so two albums share a row.
                GalleryAdapter.MULTI_SPAN_COUNT / GalleryAdapter.MAX_FOLDER_ITEM_COUNT_IN_ROW
            }

            R.id.gallery_registry_photo_id -> {
                // 6 / 3 = 2 spans, so three photos share a row.
                GalleryAdapter.MULTI_SPAN_COUNT / GalleryAdapter.MAX_PHOTO_ITEM_COUNT_IN_ROW
            }

            else -> {
                // Titles and all other rows take the full width.
                GalleryAdapter.MULTI_SPAN_COUNT
            }
        }
    }
}
