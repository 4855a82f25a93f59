/*
 * Creates view holders for gallery rows on top of the pagination adapter and picks the holder from
 * each item's own type id. Album and photo holders forward clicks into the shared
 * AdapterClicksWrapper streams, while the all-photos title holder has no click handler. The
 * companion constants define the six-column grid that GallerySpanSizeLookup divides between albums
 * and photos.
 */
package ru.gardetra.showcase.gallery.presentation.adapter

import android.view.ViewGroup
import ru.obnera.domain.gallery_registry.R
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAlbumItemHolder
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAllPhotosItemHolder
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAllPhotosTitleHolder

class GalleryAdapter(private val clicksWrapper: AdapterClicksWrapper) :
    SabyClientsPaginationAdapter<BaseItem<Any>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseItem<Any>> {
        // Any view type not matched here falls back to the holders of the base pagination adapter.
        return when (viewType) {
            R.id.gallery_registry_album_id ->
                GalleryAlbumItemHolder(parent) { clicksWrapper.albumClicks.onNext(it) }

            R.id.gallery_registry_photo_id ->
                GalleryAllPhotosItemHolder(parent) { clicksWrapper.photoClicks.onNext(it) }

            ru.gardetra.showcase.gallery.R.id.gallery_all_photos_id ->
                GalleryAllPhotosTitleHolder(parent)

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        val item: BaseItem<Any> = getItem(position)
        holder.bind(item)
    }

    /**
     * The type returned here is the id matched in onCreateViewHolder; null items take the base
     * class's type instead.
     */
    override fun getItemType(dataModel: BaseItem<Any>?): Int {
        return if (dataModel != null) {
            dataModel.type
        } else {
            super.getItemType(dataModel)
        }
    }

    companion object {

        /**
         * Количество ячеек в строке, используемое для построения таблицы.
         */
        const val MULTI_SPAN_COUNT = 6
        /**
         * Максимальное количество колонок с папками внутри одной строки.
         */
        const val MAX_FOLDER_ITEM_COUNT_IN_ROW = 2
        /**
         * Максимальное количество колонок с фото внутри одной строки.
         */
        const val MAX_PHOTO_ITEM_COUNT_IN_ROW = 3
    }
}
