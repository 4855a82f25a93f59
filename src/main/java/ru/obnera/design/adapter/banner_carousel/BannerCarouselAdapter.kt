/*
 * Shows a list of banners, each in a SimpleDraweeView that fills its parent, and loads an image
 * banner through a preview URL sized to that view. setContent swaps in a whole new list and
 * redraws every item. Binding passes the banner to its holder, which waits for layout before
 * drawing so that the view width is known. Image, drawable and color banners each take their own
 * drawing path.
 */
package ru.obnera.design.adapter.banner_carousel

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage

class BannerCarouselAdapter(
    private val bannerProportion: Double = BANNER_PROPORTIONS,
    private val failure: Failure = Failure.DrawableRes(R.drawable.design_ic_image_holder_simple)
) :
    RecyclerView.Adapter<BannerCarouselAdapter.BannerViewHolder>() {

    private var banners: List<BannerData> = emptyList()

    override fun getItemCount(): Int = banners.size

    /**
     * Replaces the list reference and refreshes all items at once, with no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(bannersData: List<BannerData>) {
        banners = bannersData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) =
        holder.setBanner(banners[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = SimpleDraweeView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        return BannerViewHolder(view, bannerProportion, failure)
    }

    class BannerViewHolder(
        private val imageView: SimpleDraweeView,
        private val bannerProportion: Double,
        private val failure: Failure
    ) : RecyclerView.ViewHolder(imageView) {

        /**
         * Holds the work in setBanner until the view has been laid out, because the width used to
         * size the preview is only meaningful after layout.
         */
        private val layoutStateHandler = OnViewLayoutStateHandler(imageView)

        fun setBanner(banner: BannerData) {
            layoutStateHandler.doOnLayout {
                when(banner) {
                    is BannerImage -> {
                        val width = imageView.width
                        // Height follows width through the proportion: a 1000 px wide view with
                        // the default 1.25 asks for an 800 px tall crop.
                        val height = (width / bannerProportion).toInt()
                        val previewUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                            banner.url,
                            width,
                            height,
                            PreviewerUrlUtil.ScaleMode.CROP
                        )
                        val source = Source.Image(previewUrl)
                        val colorPlaceholder = imageView.getColorDrawableFrom(R.color.palette_color_transparent)

                        imageView.setImage(
                            source,
                            failure,
                            colorPlaceholder
                        )
                    }
                    is BannerDrawable -> imageView.setActualImageResource(banner.res)
                    is BannerColor -> {
                        // Clears the image request and hierarchy state left by an earlier image
                        // banner on this recycled holder, so only the background color shows.
                        imageView.controller = null
                        imageView.hierarchy.reset()
                        imageView.setBackgroundColor(banner.color)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Default width-to-height ratio of a banner.
         */
        const val BANNER_PROPORTIONS = 1.25
    }

}
