/*
 * Builds a vertical card from an image, a two-line title, a one-line subtitle and a price and
 * count button. Each setData call restyles all four from the card's style resources and pixel
 * values. Nothing is kept between calls, so every call fully rewrites sizes, paddings, texts and
 * visibility.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCountView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Карточка позиции каталога: изображение, название, подпись и кнопка цены с изменением количества.
 */
class CatalogCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ShapedDraweeView(context)

    private val titleView = SbisTextView(context).apply { maxLines = 2 }

    private val subtitleView = SbisTextView(context).apply { maxLines = 1 }

    private val changeCountView = CollectionChangeCountView(context)

    /**
     * Children are stacked top to bottom in the order they are added.
     */
    init {
        orientation = VERTICAL
        addView(imageView)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(changeCountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Показывает карточку [data]; размеры и отступы берутся из её стиля.
     */
    fun setData(data: CatalogCard) {
        val style = data.style
        minimumWidth = resources.getDimensionPixelSize(style.minSize.res)
        val height = resources.getDimensionPixelSize(style.size.res)
        // An existing layoutParams keeps its width and only gets the new height; without one, the
        // width wraps content.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))
            .apply { this.height = height }

        imageView.layoutParams = LayoutParams(style.imageWidth, style.imageWidth)
        // A null or empty uri hides the image and skips loading, so the view keeps whatever it
        // loaded before while hidden.
        imageView.isVisible = !data.imageUri.isNullOrEmpty()
        data.imageUri?.takeIf { it.isNotEmpty() }?.let { imageView.setImage(source = Source.Image(it)) }

        titleView.text = data.title
        titleView.setPadding(style.defaultPadding)
        subtitleView.text = data.subtitle
        // An empty subtitle is hidden but still gets the padding.
        subtitleView.isVisible = data.subtitle.isNotEmpty()
        subtitleView.setPadding(style.defaultPadding)

        changeCountView.setData(data.changeCount)
        // Когда количество выбрано, у кнопки свои отступы.
        changeCountView.setPadding(
            if (data.changeCount.count.isNotEmpty()) style.valueWithQuantityPadding else style.buttonPadding
        )
    }

    /**
     * Relative padding puts start and end on the side set by layout direction.
     */
    private fun View.setPadding(padding: CatalogCardPadding) =
        setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
}
