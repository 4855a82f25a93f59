/*
 * Draws a menu item as an optional square image at the start, title and subtitle text drawn
 * directly on the canvas beside it, and a count button at the bottom end. setData stores the item
 * and asks for layout only when something changed. onMeasure sizes the text to the width left
 * after the image, onLayout places the pieces from the same measurements, and onDraw paints the
 * two text layouts. In all three, the stored item decides whether room is kept for the image.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.menu_item.view

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemStyleHolder
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.menu_item.utils.setPreviewData
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * View пункта меню: изображение, название, подзаголовок и кнопка изменения количества.
 */
class MenuItemView(context: Context) : FrameLayout(context) {

    private val theme = MenuItemTheme(context)
    private val imageView = ShapedDraweeView(context).apply {
        id = R.id.common_catalog_items_design_catalog_item_image_id
    }
    private val titleLayout = TextLayout {
        paint.set(theme.titleTextPaint)
        maxLines = theme.titleMaxLines
    }.apply { id = R.id.common_catalog_items_design_catalog_item_title_id }
    private val subtitleLayout = TextLayout {
        paint.set(theme.subtitleTextPaint)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply { id = R.id.common_catalog_items_design_catalog_item_subtitle_id }
    private val changeCountView = ChangeCountView(context)

    private var data: CatalogItemModel.MenuItem? = null

    init {
        id = R.id.common_catalog_items_design_catalog_item
        // Тексты не дочерние вью и рисуются только в onDraw.
        setWillNotDraw(false)
        addView(imageView)
        addView(changeCountView)
        AccessibilityTool.configure(this, titleLayout, subtitleLayout)
        setPreviewData()
    }

    /** Показать пункт меню [item]. */
    fun setData(item: CatalogItemModel.MenuItem) {
        // On the first call data is null, so this is always true and the first item forces a
        // layout.
        val imageChanged = item.withImage != data?.withImage
        data = item
        if (item.withImage) imageView.setImage(source = Source.Image(item.imageUrl))
        imageView.visibility = if (item.withImage) VISIBLE else GONE
        // Kotlin's Boolean or is not short-circuiting, so every configure and setData runs even
        // after an earlier one reports a change.
        val changed = titleLayout.configure { text = item.title }
            .or(subtitleLayout.configure { text = item.subtitle })
            .or(changeCountView.setData(item.changeCount))
            .or(imageChanged)
        // A view that has not been measured yet gets a layout request even when nothing changed.
        if (measuredWidth == 0 || changed) safeRequestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val unspecified = MeasureSpecUtils.makeUnspecifiedSpec()
        val imageWidth = if (data?.withImage == true) {
            val spec = MeasureSpecUtils.makeExactlySpec(context.getSize(IMAGE_SIZE))
            imageView.measure(spec, spec)
            imageView.measuredWidth + theme.margin12
        } else {
            0
        }
        changeCountView.measure(unspecified, unspecified)
        // Text width is what the padding and image leave, never below zero: width 400, paddings of
        // 16 each and an image column of 140 give 228.
        val textWidth = (width - paddingStart - paddingEnd - imageWidth).coerceAtLeast(0)
        titleLayout.buildLayout { it.layoutWidth = textWidth }
        subtitleLayout.buildLayout { it.maxWidth = textWidth }
        // Height is the taller of two stacks. One is the text column, title plus subtitle plus
        // button between two margin8 gaps. The other is the image with margin8 above and below.
        // heightMeasureSpec is not used.
        val textHeight = theme.margin8 + titleLayout.height + subtitleLayout.height +
            changeCountView.measuredHeight + theme.margin8
        val imageHeight = if (imageWidth > 0) imageView.measuredHeight + theme.margin8 * 2 else 0
        setMeasuredDimension(width, maxOf(textHeight, imageHeight))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val start = if (data?.withImage == true) {
            imageView.layout(
                paddingStart, theme.margin8,
                paddingStart + imageView.measuredWidth, theme.margin8 + imageView.measuredHeight
            )
            // Text starts margin12 after the image's right edge, or at paddingStart with no image,
            // matching the width subtracted in onMeasure.
            imageView.right + theme.margin12
        } else {
            paddingStart
        }
        titleLayout.layout(start, theme.margin8)
        subtitleLayout.layout(start, titleLayout.bottom)
        // The button sits at the bottom end, margin8 above the bottom edge, independent of where
        // the text ends.
        val bottom = measuredHeight - theme.margin8
        changeCountView.layout(
            measuredWidth - paddingEnd - changeCountView.measuredWidth, bottom - changeCountView.measuredHeight,
            measuredWidth - paddingEnd, bottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
    }

    private class MenuItemTheme(context: Context) : CatalogItemStyleHolder(context) {
        override val titleMaxLines: Int = 2
    }

    private companion object {
        const val IMAGE_SIZE = 64
    }
}
