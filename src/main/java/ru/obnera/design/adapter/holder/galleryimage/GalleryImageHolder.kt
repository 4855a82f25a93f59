/*
 * Shows one gallery photo in a square cell and reports taps on it. The secondary constructor
 * inflates the layout and sets its width and height to itemSize before the primary constructor
 * wraps it. bind waits for layout through OnViewLayoutStateHandler so the image view has a
 * measured size. It then builds a preview URL resized to that size, loads it progressively, and
 * installs a click listener that passes the link, position and file list to onItemClick.
 */
package ru.obnera.design.adapter.holder.galleryimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.design.databinding.SabyClientsDesignItemGalleryImageBinding
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.obnera.models.model.ImageUrlModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.fresco_view.util.extensions.setProgressiveImageURI

/**
 * Холдер для элемента фото
 */
class GalleryImageHolder(
    binding: SabyClientsDesignItemGalleryImageBinding,
    private val onItemClick: (item: Pair<ImageUrlModel, ArrayList<String>>) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val imageView: SimpleDraweeView = binding.sabyClientsDesignItemGalleryImage
    private val layoutStateHandler: OnViewLayoutStateHandler = OnViewLayoutStateHandler(itemView)

    constructor(parent: ViewGroup, @Px itemSize: Int, onItemClick: (item: Pair<ImageUrlModel, ArrayList<String>>) -> Unit) : this(createViewBinding(parent, itemSize), onItemClick)

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The size is read inside the layout callback because the image view's width and height
        // are only known once the view has been laid out.
        layoutStateHandler.doOnLayout {
            val mw = imageView.width
            val mh = imageView.height
            // Item data is expected to be a Pair of the full-size link and the file list; a value
            // that is not a Pair throws on this cast.
            val (link, files) = dataModel.data as Pair<String, ArrayList<String>>
            val preview = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(link, mw, mh, PreviewerUrlUtil.ScaleMode.RESIZE)
            imageView.setProgressiveImageURI(preview, null, null, null, 0)
            // The click payload carries the original link rather than the resized preview, and
            // layoutPosition is read when the tap happens, not when bind ran.
            itemView.setOnClickListener { onItemClick(ImageUrlModel(link, layoutPosition) to files) }
        }
    }

    companion object {
        private fun createViewBinding(parent: ViewGroup, @Px itemSize: Int): SabyClientsDesignItemGalleryImageBinding {
            val binding = SabyClientsDesignItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            with(binding.root.layoutParams) {
                height = itemSize
                width = itemSize
            }
            return binding
        }
    }
}
