/*
 * Shows one image per page for the slider and reports which image was tapped. setData swaps the
 * list and dispatches a DiffUtil result that matches items by id and compares contents by full
 * equality, so only changed pages rebind. Each page is a SimpleDraweeView that fills its parent
 * and fits the picture to its center. Binding loads the full url and, when a low-res size is
 * derived from it, first shows a half-size preview.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider.Item
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.setActionOnClick
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.getLowResImageSize
import ru.gardetra.sbis.design.view_ext.setImage

/**
 * Адаптер для [NomImagesSlider].
 *
 * @param clickAction действие при нажатии на картинку.
 */
internal class NomImagesAdapter(private val clickAction: (String) -> Unit) :
    RecyclerView.Adapter<NomImagesAdapter.NomImageViewHolder>() {

    private var images = listOf<Item>()

    /**
     * Установить изображения.
     *
     * @param data список изображений.
     */
    fun setData(data: List<Item>) {
        val oldImages = this.images
        // The new list is stored before dispatching, so the adapter callbacks triggered by the
        // update read the new list.
        this.images = data
        // The true argument turns on move detection, so a reordered id is reported as a move.
        DiffUtil.calculateDiff(
            DiffCallBack(oldImages, data, { o, n ->
                if (o is Item && n is Item) o.id == n.id else o == n
            }, { o, n -> o == n }),
            true
        ).dispatchUpdatesTo(this)
    }

    /** @SelfDocumented */
    override fun getItemCount(): Int = images.size

    /** @SelfDocumented */
    override fun onBindViewHolder(holder: NomImageViewHolder, position: Int) {
        val item = images[position]
        val lowResImageSize = item.url.getLowResImageSize()
        // A low-res size of 401×300 requests a 200×150 RESIZE preview because of integer halving;
        // a null size leaves previewUrl null.
        val previewUrl = lowResImageSize
            ?.let { (width, height) ->
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    item.url,
                    width / 2,
                    height / 2,
                    PreviewerUrlUtil.ScaleMode.RESIZE
                )
            }
        holder.imageView.setImage(Source.Image(item.url, previewUrl), useLowResFirst = true)
        // The listener is replaced on every bind and captures this item's url, so a recycled
        // holder never reports a previous image.
        holder.imageView.setActionOnClick {
            DebounceActionHandler.INSTANCE.handle { clickAction(item.url) }
        }
    }

    /** @SelfDocumented */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomImageViewHolder {
        val imageView = SimpleDraweeView(parent.context)
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        return NomImageViewHolder(imageView)
    }

    class NomImageViewHolder(internal val imageView: SimpleDraweeView) : RecyclerView.ViewHolder(imageView)
}
