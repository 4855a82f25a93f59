/*
 * View holder for one photo tile: bind casts the item's data to GalleryFolder, shows its dominant
 * colour as a placeholder when present, queues a preview sized to the tile, and reports taps with
 * that photo.
 */
package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.showcase.gallery.R

/**
 * Фото галереи из разметки [R.layout.gallery_photo_item]; нажатие передаёт фото в [onItemClick].
 */
class GalleryAllPhotosItemHolder(
    parent: ViewGroup,
    private val onItemClick: (GalleryFolder) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.gallery_photo_item, parent, false)
) {

    /**
     * requireNotNull fails when the holder is created if the layout lacks this id, not later in
     * bind.
     */
    private val photoView: SimpleDraweeView = requireNotNull(itemView.findViewById(R.id.gallery_photo_item_view))
    private val onViewLayoutStateHandler = OnViewLayoutStateHandler(itemView)

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Throws ClassCastException if the adapter routes an item with other data to this holder
        // type.
        val photo = dataModel.data as GalleryFolder
        val imageColor = photo.dominantImageColor?.parseColor()
        if (imageColor != null) {
            photoView.setImage(Source.Color(imageColor))
        }
        // Превью загружается после разметки, когда известен размер photoView
        onViewLayoutStateHandler.doOnLayout {
            photoView.setImage(Source.Url(photo.getPreviewUrl(photoView.width, photoView.height)))
        }
        // A new listener is set on every bind, so a recycled holder reports the photo it shows
        // now.
        itemView.setOnClickListener { onItemClick(photo) }
    }
}
