/*
 * Binds one album tile in the gallery list. bind treats the item's data as a GalleryFolder. A
 * filler subtype hides the tile and disables clicks. A real album shows its name and item count.
 * Its image is the folder's dominant color, or a preview URL sized after layout. A tap passes the
 * folder id and name to onItemClick.
 */
package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.showcase.gallery.R
import ru.gardetra.showcase.gallery.databinding.GalleryAlbumItemBinding

/**
 * Private, so callers go through the secondary constructor, which inflates the binding.
 */
class GalleryAlbumItemHolder private constructor(
    binding: GalleryAlbumItemBinding,
    private val onItemClick: ((Pair<String, String>) -> Unit)
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val albumTitleText: SbisTextView = binding.galleryAlbumTitle
    private val photoCountText: SbisTextView = binding.galleryAlbumPhotosCount
    internal val photoView: SimpleDraweeView = binding.galleryAlbumPhoto
    /**
     * Tied to itemView; it postpones the preview load until the view has been laid out.
     */
    private val onViewLayoutStateHandler = OnViewLayoutStateHandler(itemView)

    /**
     * Создание нового [GalleryAlbumItemHolder] через разметку [R.layout.gallery_album_item].
     */
    constructor(parent: ViewGroup, onItemClick: ((Pair<String, String>) -> Unit)) : this(
        GalleryAlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClick
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // The cast runs before the subtype check, so even a filler item must carry a GalleryFolder
        // or bind throws ClassCastException.
        val galleryFolder = dataModel.data as GalleryFolder

        //Пустой элемент-заполнитель: скрыт и не реагирует на нажатия
        if (dataModel.subType != R.id.gallery_album_subtype_empty_id) {
            itemView.visibility = View.VISIBLE
            // Counts photos and nested albums together; for example, 12 photos and 3 albums show
            // "15".
            val photosCount = galleryFolder.photoCount + galleryFolder.albumCount

            albumTitleText.text = galleryFolder.name
            photoCountText.text = photosCount.toString()

            // Null when there is no color string or it does not parse; either case falls through
            // to the preview URL.
            val imageColor = galleryFolder.dominantImageColor?.parseColor()

            if (imageColor != null) {
                photoView.setImage(Source.Color(imageColor))
            } else {
                // Изображение загружается после разметки, когда известен размер photoView
                onViewLayoutStateHandler.doOnLayout {
                    // Reads width and height only after layout, so the requested preview matches
                    // the view's actual size.
                    photoView.setImage(Source.Url(galleryFolder.getPreviewUrl(photoView.width, photoView.height)))
                }
            }

            // Set again on every bind, so a recycled holder reports the folder it shows now.
            itemView.setOnClickListener {
                onItemClick(galleryFolder.id.toString() to galleryFolder.name)
            }
        } else {
            // Replaces any listener left from an earlier bind, so a recycled filler cannot open a
            // previous album.
            itemView.setOnClickListener {
                // no-op
            }
            // INVISIBLE rather than GONE, so the filler still takes up its layout space.
            itemView.visibility = View.INVISIBLE
        }
    }
}
