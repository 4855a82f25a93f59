/*
 * Builds a discount card panel in code: a vertical card holds the image, title, number and a
 * container of template blocks, clipped to an outline whose rounded corners roundRadius chooses.
 * setCardInfo fills every part from CardInfo and its template. It falls back to other fields when
 * strings are empty, and to default colors when a color string does not parse. setRoundRadius and
 * setWithTemplateBlocks keep their choice in fields, which the outline provider and setCardInfo
 * read later, so they may be called before or after setCardInfo.
 */
package ru.obnera.design.view.discount_card_panel_view

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Панель дисконтной карты: изображение карты, название, номер и, по желанию, блоки шаблона карты
 * (подпись и значение) цветами шаблона.
 */
class DiscountCardPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Какие углы карты скруглены. */
    enum class RoundRadius {
        ALL,
        TOP,
        BOTTOM,
        NONE
    }

    /**
     * Corner radius in pixels, from 16 dp. It is also how far the outline overshoots the edge
     * whose corners stay square.
     */
    private val radius = SabyClientsViewUtils.getDp(16)

    private var roundRadius = RoundRadius.ALL

    private var withTemplateBlocks = false

    /**
     * The image spans the full card width at a fixed 120 dp height.
     */
    private val imageView = ShapedDraweeView(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SabyClientsViewUtils.getDp(120))
    }

    private val titleView = TextView(context).apply { textSize = 18f }

    private val numberView = TextView(context).apply { textSize = 16f }

    private val blocksContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    private val card = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(imageView)
        addView(titleView)
        addView(numberView)
        addView(blocksContainer)
        // Clipping to the outline cuts the children and the background to the rounded shape, not
        // just the shadow.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Скругление только сверху или снизу: прямоугольник выходит за край на радиус.
                when (roundRadius) {
                    RoundRadius.ALL -> outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
                    // The rectangle extends one radius below the view, so the bottom rounded
                    // corners fall outside and the visible bottom edge is square. For example,
                    // height 300 and radius 48 give a rectangle down to 348.
                    RoundRadius.TOP -> outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
                    RoundRadius.BOTTOM -> outline.setRoundRect(0, -radius, view.width, view.height, radius.toFloat())
                    RoundRadius.NONE -> outline.setRect(0, 0, view.width, view.height)
                }
            }
        }
    }

    init {
        addView(card)
    }

    /** Скруглить углы карты [roundRadius]. */
    fun setRoundRadius(roundRadius: RoundRadius) {
        this.roundRadius = roundRadius
        // The outline provider reads roundRadius only when the outline is requested, so it must be
        // invalidated to pick up the new value.
        card.invalidateOutline()
    }

    /** Отступы содержимого внутри карты. */
    fun setPadding(padding: Rect) {
        // Padding goes on the inner card, not on this FrameLayout, so the colored background and
        // the clipping also cover the padded area.
        card.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /** Показывать ли блоки шаблона карты. */
    fun setWithTemplateBlocks(withTemplateBlocks: Boolean) {
        this.withTemplateBlocks = withTemplateBlocks
        blocksContainer.isVisible = withTemplateBlocks
    }

    /** Показать карту [cardInfo]. */
    fun setCardInfo(cardInfo: CardInfo) {
        val template = cardInfo.templateConstructorInfo
        // Uses the card's front image when one is present, otherwise the template's strip image.
        imageView.setImage(
            Source.Image(cardInfo.frontImage.ifEmpty { template.stripImage }),
            maskShape = MaskShape.Square
        )
        // Colors that fail to parse fall back to white for the background, black for text and gray
        // for labels, through toColorOr.
        card.setBackgroundColor(template.backgroundColor.toColorOr(Color.WHITE))
        val textColor = template.textColor.toColorOr(Color.BLACK)
        val labelColor = template.labelColor.toColorOr(Color.GRAY)
        titleView.text = template.name.ifEmpty { cardInfo.catalogName }
        titleView.setTextColor(textColor)
        numberView.text = cardInfo.formattedNumber.ifEmpty { cardInfo.number }
        numberView.setTextColor(textColor)
        // Clears the previous rows so that repeated calls do not stack old blocks under the new
        // ones.
        blocksContainer.removeAllViews()
        // toSortedMap orders the blocks by ascending key, whatever the iteration order of the
        // original map. Each value is destructured into a label and a value, shown as two stacked
        // rows.
        template.blocks.toSortedMap().values.forEach { (label, value) ->
            blocksContainer.addView(TextView(context).apply {
                text = label
                setTextColor(labelColor)
            })
            blocksContainer.addView(TextView(context).apply {
                text = value
                setTextColor(textColor)
            })
        }
        // Visible only when blocks are enabled and this template actually has blocks.
        blocksContainer.isVisible = withTemplateBlocks && template.blocks.isNotEmpty()
    }

    /**
     * Color.parseColor throws on a string it cannot read; runCatching turns any such failure into
     * the given default.
     */
    private fun String.toColorOr(default: Int): Int =
        runCatching { Color.parseColor(this) }.getOrDefault(default)
}
