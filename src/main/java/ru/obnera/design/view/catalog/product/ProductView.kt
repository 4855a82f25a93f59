/*
 * Draws a catalog product tile as a card that holds an image view, a count-change view and a plain
 * child view that paints the photo overlay and three text layouts. setData stores the style,
 * reconfigures the texts and the count view, loads the image, and requests a new layout only when
 * something changed or the tile was never measured. onMeasure fixes the tile height and sizes the
 * image from it. Text widths are built before the height in vertical mode and after measuring in
 * horizontal mode. onLayout then places the children in a fixed order, because later positions
 * read earlier ones.
 */
package ru.obnera.design.view.catalog.product

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.catalog.CatalogStyle
import ru.obnera.design.view.catalog.getImageMargin
import ru.obnera.design.view.catalog.getTitleColor
import ru.obnera.design.view.catalog.hasImage
import ru.obnera.design.view.catalog.isChangeCountOnImage
import ru.obnera.design.view.catalog.isCircleImage
import ru.obnera.design.view.catalog.isHorizontalDisplay
import ru.obnera.design.view.catalog.isSideImage
import ru.obnera.design.view.catalog.isTitleOnImage
import ru.obnera.design.view.catalog.isVerticalDisplay
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.ImageProportionType
import ru.obnera.models.model.catalog_config.getNumbers
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCountView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Плитка товара каталога
 */
internal class ProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Shared instance from ProductTheme.getInstance that supplies the text paints and colors used
     * below.
     */
    private val theme: ProductTheme

    /** Скругление углов */
    private val cornerRadius: Int

    /** Внутренние отступы */
    private val padding: Int

    /** Верхний отступ дополнительных текстов в вертикальном режиме */
    private val spacing: Int

    /** Высота плитки в горизонтальном режиме */
    private val cardHeight: Int

    /** Добавка к высоте плитки, когда заголовок не на изображении */
    private val textOffset: Int

    /**
     * The three TextLayout objects are not child views. They are placed in this tile's coordinates
     * and painted by titleContainer, which sits at 0,0 and spans the whole tile, so both
     * coordinate systems match.
     */
    private val titleLayout: TextLayout
    private val extraTextLayout: TextLayout
    private val remainsTextLayout: TextLayout
    private val imageView: ShapedDraweeView
    private val changeCountView: CollectionChangeCountView
    /**
     * Child view covering the whole tile, whose onDraw paints the overlay and then the title,
     * extra and remains texts above the photo.
     */
    private val titleContainer: View

    /**
     * Created on first use, only when updateOverlay picks the dark veil for a count-on-image
     * style.
     */
    private val blackoutDrawable: Drawable by lazy { ColorDrawable().apply { color = theme.black34Color } }
    private val gradientDrawable: Drawable? by lazy {
        getDrawableFrom(ru.gardetra.sbis.common_catalog_items_design.R.drawable.common_catalog_items_design_folder_card_gradient_background)
    }

    /** Наложение на фото (градиент или чёрная вуаль) */
    private var overlayDrawable: Drawable? = null

    /**
     * Current style, compared with the incoming one in setData. Every measure and layout method
     * reads it, so it must be assigned before configureLayouts runs.
     */
    private var style = CatalogStyle.Product()

    //<editor-fold desc="Создание и настройка вью">

    init {
        theme = ProductTheme.getInstance(context)

        cornerRadius = SabyClientsViewUtils.getDp(8)
        padding = SabyClientsViewUtils.getDp(12)
        spacing = SabyClientsViewUtils.getDp(4)
        cardHeight = SabyClientsViewUtils.getDp(114)
        textOffset = SabyClientsViewUtils.getDp(53)

        titleLayout = TextLayout {
            paint.set(theme.titleTextPaint)
            includeFontPad = false
            // A blank title takes no space instead of leaving an empty padded block.
            isVisibleWhenBlank = false
            padding = TextLayoutPadding(
                this@ProductView.padding,
                this@ProductView.padding,
                this@ProductView.padding
            )
        }.apply { id = R.id.obnera_design_catalog_item_title_id }

        extraTextLayout = TextLayout {
            paint.set(theme.extraTextPaint)
            includeFontPad = false
        }.apply { id = R.id.obnera_design_catalog_item_extra_text_id }

        remainsTextLayout = TextLayout {
            paint.set(theme.extraTextPaint)
            includeFontPad = false
        }.apply { id = R.id.obnera_design_catalog_item_remains_text_id }

        imageView = ShapedDraweeView(context).apply { id = R.id.obnera_design_catalog_item_image_id }

        changeCountView = CollectionChangeCountView(context)
        // Контейнер, рисующий наложение на фото и тексты плитки
        titleContainer = object : View(context) {
            override fun onDraw(canvas: Canvas) {
                overlayDrawable?.draw(canvas)
                titleLayout.draw(canvas)
                extraTextLayout.draw(canvas)
                remainsTextLayout.draw(canvas)
            }
        }

        // An id set from XML is kept; the default id is assigned only when none was given.
        if (id == View.NO_ID) {
            id = R.id.obnera_design_catalog_item_id
        }
        // The order of addView sets the drawing order: image at the bottom, then the overlay and
        // texts, with the count view on top.
        addView(imageView)
        addView(titleContainer)
        addView(changeCountView)
        // CardView skips onDraw by default; enabling it lets onDraw invalidate titleContainer on
        // every redraw of the tile.
        setWillNotDraw(false)
        radius = cornerRadius.toFloat()
        cardElevation = 2f
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
        setCardBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))

        setPreviewData()
        // The text layouts are not views, so they are registered here to be exposed to
        // accessibility services.
        AccessibilityTool.configure(this, titleLayout, extraTextLayout, remainsTextLayout)
    }

    /**
     * Установить данные для предпросмотра в AndroidStudio через [setData]
     */
    private fun setPreviewData() {
        // Runs only inside the layout editor, so the preview shows a long two-line title.
        if (isInEditMode) setData(
            ProductModel(
                "Ассорти сашими: угорь, лосось, гребешок, желтохвост",
                "",
                "",
                "",
                CollectionChangeCount(),
                CatalogStyle.Product()
            )
        )
    }

    //</editor-fold>

    //<editor-fold desc="Конфигурация лэйаутов">

    /**
     * Настроить лэйауты для отображения плитки
     *
     * @return Изменение требует перерисовки макета всей плитки.
     */
    fun ProductModel.configureLayouts(): Boolean {
        // Returns true when any text layout changed. Example for maxLines: title not on image
        // gives 2, on a 16:9 image 1, on a 4:3 image 2, on any other proportion 4.
        val style = style
        val isChangeCountOnImage = style.isChangeCountOnImage()
        val isRemoveButtonHidden = !changeCount.removeButtonVisible
        // Vertical tiles put spacing above the extra texts and padding below them. Horizontal
        // tiles use no vertical padding, because those rows are aligned to the count view.
        val textLayoutPadding = if (style.isVerticalDisplay()) {
            TextLayoutPadding(padding, spacing, padding, padding)
        } else {
            TextLayoutPadding(padding, 0, padding, 0)
        }
        val isTitleOnImage = style.isTitleOnImage()
        val maxLines = if (!isTitleOnImage) {
            2
        } else if (style.imageProportion == ImageProportionType.P_16_9) {
            1
        } else if (style.imageProportion == ImageProportionType.P_4_3) {
            2
        } else {
            4
        }

        // listOf evaluates all three configure calls before any(), so every layout is updated. A
        // short-circuit || chain would skip the rest after the first change.
        return listOf(
            titleLayout.configure {
                text = this@configureLayouts.title
                paint.color = style.getTitleColor(context)
                this.maxLines = maxLines
            },
            extraTextLayout.configure {
                text = this@configureLayouts.rightExtraText
                paint.color = if (isChangeCountOnImage) theme.whiteColor else theme.extraTextPaint.color
                // The extra text is shown in vertical mode, or in horizontal mode only when the
                // remove button is hidden.
                isVisible = isRemoveButtonHidden || style.isVerticalDisplay()
                padding = textLayoutPadding
            },
            remainsTextLayout.configure {
                text = this@configureLayouts.leftExtraText
                paint.color = if (isChangeCountOnImage) theme.whiteColor else theme.extraTextPaint.color
                padding = textLayoutPadding
            }
        ).any { it }
    }

    /**
     * Рассчитать ширину слоев текста
     */
    fun buildLayouts(
        plateWidth: Int = measuredWidth
    ) {
        val style = style
        // Horizontal example: tile 300 px, image 114 px, margin 0 gives 186 px. With a 60 px count
        // view and 12 px padding, the title limit is 186 px and the remains limit is 114 px.
        val plateWidthWithoutImageWidth = if (style.isVerticalDisplay()) {
            plateWidth
        } else {
            plateWidth - imageView.measuredWidth - style.getImageMargin()
        }
        val titleMaxWidth = if (style.isVerticalDisplay()) {
            plateWidthWithoutImageWidth
        } else {
            plateWidthWithoutImageWidth - changeCountView.measuredWidth - padding
        }
        // The title may run above or beside the count view, so it gets the full text width. The
        // remains and extra texts share the count view's row.
        titleLayout.buildLayout { maxWidth = plateWidthWithoutImageWidth }
        remainsTextLayout.buildLayout { maxWidth = titleMaxWidth }
        // The extra text takes whatever is left of the row after the remains text. With the limit
        // 114 px and remains text 70 px wide, it gets 44 px.
        val extraTextMaxWidth = titleMaxWidth - remainsTextLayout.width
        extraTextLayout.buildLayout { maxWidth = extraTextMaxWidth }
    }

    //</editor-fold>

    //<editor-fold desc="Макет">

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val plateWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // The count view is measured first with no limits, because computeContentHeight and
        // buildLayouts read its measured size.
        val emptySpec = MeasureSpecUtils.makeUnspecifiedSpec()
        changeCountView.measure(emptySpec, emptySpec)

        // In vertical mode the height depends on remainsTextLayout.height, so texts must be built
        // before measureHeight.
        if (style.isVerticalDisplay()) {
            buildLayouts(plateWidth)
        }

        val plateHeight = measureHeight(plateWidth)
        // Gives the image width when vertical and the image height when horizontal. Horizontally
        // scaleByProportion leaves the value unchanged, giving a square image, such as 114 dp for
        // a side image, or 114 − 2×12 = 90 dp otherwise.
        val imageWidth = computeImageDimension(plateWidth, plateHeight)
        val imageHeight = scaleByProportion(imageWidth)

        setMeasuredDimension(plateWidth, plateHeight)
        imageView.measure(MeasureSpecUtils.makeExactlySpec(imageWidth), MeasureSpecUtils.makeExactlySpec(imageHeight))
        titleContainer.measure(MeasureSpecUtils.makeExactlySpec(plateWidth), MeasureSpecUtils.makeExactlySpec(plateHeight))

        // Horizontal widths need imageView.measuredWidth and the tile's own measuredWidth, which
        // are only known after the measure calls above.
        if (style.isHorizontalDisplay()) {
            buildLayouts()
        }
    }

    /**
     * The order matters. The overlay copies the image bounds, the remains text reads the title and
     * count view, and the extra text copies the remains text's top.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutImage()
        updateOverlayBounds()
        layoutTitleContainer()
        layoutTitle()
        layoutChangeCount()
        layoutRemainsText()
        layoutExtraText()
    }

    /**
     * Рассчитать высоту в зависимости от режима отображения плитки
     */
    fun measureHeight(plateWidth: Int): Int {
        // A horizontal tile always has the fixed cardHeight, whatever its content.
        return if (style.isVerticalDisplay()) {
            computeContentHeight(plateWidth)
        } else {
            cardHeight
        }
    }

    /**
     * Получить ширину изображения без учёта пропорций
     */
    private fun fitImageWidth(plateWidth: Int): Int {
        val style = style
        return when {
            !style.hasImage() -> 0
            // A circle image is inset by padding on both sides; any other image spans the full
            // tile width.
            style.isCircleImage() -> plateWidth - padding * 2
            else -> plateWidth
        }
    }

    /**
     * Получить высоту изображения без учёта пропорций
     */
    private fun fitImageHeight(plateHeight: Int): Int {
        val style = style
        return when {
            !style.hasImage() -> 0
            // A side image fills the full tile height; other images leave padding above and below.
            style.isSideImage() -> plateHeight
            else -> plateHeight - padding * 2
        }
    }

    /**
     * Рассчитать ширину или высоту изображения
     *
     * @param plateWidth Ширина плитки
     * @param plateHeight Высота плитки
     * @return В вертикальном режиме ширину изображения, иначе - высоту изображения (без учёта пропорций).
     */
    private fun computeImageDimension(plateWidth: Int, plateHeight: Int): Int {
        return if (style.isVerticalDisplay()) fitImageWidth(plateWidth) else fitImageHeight(plateHeight)
    }

    /**
     * Получить масштабированную соотношением сторон высоту или ширину изображения
     *
     * @param dimension Ширина или высота изображения, см. [computeImageDimension]
     */
    private fun scaleByProportion(dimension: Int): Int {
        val style = style
        return when {
            !style.hasImage() -> 0
            // Horizontal and circle images keep the given dimension, so their other side equals
            // it.
            style.isHorizontalDisplay() || style.isCircleImage() -> dimension
            else -> style.imageProportion.getNumbers().let { (proportionHeight, proportionWidth) ->
                dimension * proportionWidth / proportionHeight
            }
        }
    }

    /**
     * Вычислить высоту всей плитки
     *
     * @param plateWidth Ширина плитки
     * @return Высота, вычисленная в соответствии со стилем плитки и размером [changeCountView]
     */
    fun computeContentHeight(plateWidth: Int): Int {
        val style = style
        val imageWidth = fitImageWidth(plateWidth)

        // When the count view sits on the image, the tile is exactly as tall as the image.
        // Otherwise it adds, when the title is not on the image, textOffset, then the count view
        // height, padding, the remains text height and the image margin.
        return scaleByProportion(imageWidth).let { dimension ->
            if (style.isChangeCountOnImage()) {
                dimension
            } else {
                dimension +
                        (if (style.isTitleOnImage()) 0 else textOffset) +
                        changeCountView.measuredHeight +
                        padding + remainsTextLayout.height +
                        style.getImageMargin()
            }
        }
    }

    /**
     * Обновить границы для [overlayDrawable]
     */
    private fun updateOverlayBounds() {
        // The overlay covers only the photo, so it must follow layoutImage.
        overlayDrawable?.setBounds(imageView.left, imageView.top, imageView.right, imageView.bottom)
    }

    /**
     * Позиция [remainsTextLayout]
     */
    fun layoutRemainsText() {
        val style = style
        val layoutLeft = titleLayout.left
        val layoutTop = when {
            // Cases are checked in order. Count on image puts the text just above the count view.
            // Title on image puts it below the image, and vertical mode puts it under the title.
            style.isChangeCountOnImage() -> changeCountView.top - remainsTextLayout.height
            style.isTitleOnImage() -> imageView.bottom
            style.isVerticalDisplay() -> titleLayout.bottom
            else -> {
                // Horizontal mode aligns the text baseline with the price baseline when the count
                // view reports one. If not, the text is centered against a taller count view, or
                // else pinned to the bottom padding.
                val baseLineY = changeCountView.priceBaseLine
                val changeCountCenter = changeCountView.measuredHeight > remainsTextLayout.height
                when {
                    baseLineY != 0 -> changeCountView.top + baseLineY - remainsTextLayout.baseline
                    changeCountCenter -> changeCountView.top +
                            (changeCountView.measuredHeight - remainsTextLayout.height) / 2
                    else -> measuredHeight - padding - remainsTextLayout.height
                }
            }
        }

        remainsTextLayout.layout(layoutLeft, layoutTop)
    }

    /**
     * Позиция [extraTextLayout]
     */
    fun layoutExtraText() {
        // Horizontally the extra text ends at the count view's left edge; vertically it is
        // right-aligned to the tile edge.
        val extraTextLayoutLeft = if (style.isHorizontalDisplay()) {
            changeCountView.left - extraTextLayout.width
        } else {
            measuredWidth - extraTextLayout.width
        }

        // Shares the remains text's top, so layoutRemainsText must run first.
        extraTextLayout.layout(extraTextLayoutLeft, remainsTextLayout.top)
    }

    /**
     * Позиция [changeCountView]
     */
    fun layoutChangeCount() {
        val style = style
        // With the image on the right, the count view sits left of the image; in all other
        // positions it hugs the right padding.
        val left = when (style.imagePosition) {
            ImagePositionType.LEFT, ImagePositionType.LEFT_FIT ->
                measuredWidth - padding - changeCountView.measuredWidth
            ImagePositionType.RIGHT, ImagePositionType.RIGHT_FIT ->
                imageView.left - padding - changeCountView.measuredWidth
            ImagePositionType.TOP -> measuredWidth - padding - changeCountView.measuredWidth
            ImagePositionType.BOTTOM -> measuredWidth - padding - changeCountView.measuredWidth
        }
        // A bottom image puts the count view just above the image; in all other positions it sits
        // at the bottom padding.
        val top = when (style.imagePosition) {
            ImagePositionType.LEFT, ImagePositionType.LEFT_FIT ->
                measuredHeight - padding - changeCountView.measuredHeight
            ImagePositionType.RIGHT, ImagePositionType.RIGHT_FIT ->
                measuredHeight - padding - changeCountView.measuredHeight
            ImagePositionType.TOP -> measuredHeight - padding - changeCountView.measuredHeight
            ImagePositionType.BOTTOM -> imageView.top - padding - changeCountView.measuredHeight
        }

        changeCountView.layout(left, top)
    }

    /**
     * Позиция [TextLayout] заголовка
     */
    private fun layoutTitle() {
        val style = style
        // Left, right and top offsets come from the title's own padding. Only the origin is chosen
        // here: the image corner, the right edge of a left image, or the tile edge.
        val left = when {
            style.isTitleOnImage() -> imageView.left
            style.imagePosition == ImagePositionType.LEFT ||
                    style.imagePosition == ImagePositionType.LEFT_FIT -> imageView.right
            else -> 0
        }
        val top = when {
            style.isTitleOnImage() -> imageView.top
            style.imagePosition == ImagePositionType.TOP -> imageView.bottom
            else -> 0
        }
        titleLayout.layout(left, top)
    }

    /**
     * Позиция [ShapedDraweeView] изображения
     */
    private fun layoutImage() {
        val style = style
        val margin = style.getImageMargin()
        val imagePosition = style.imagePosition
        // The FIT variants sit flush with the tile edges and ignore the image margin.
        val imageLeft = when (imagePosition) {
            ImagePositionType.TOP, ImagePositionType.BOTTOM, ImagePositionType.LEFT -> margin
            ImagePositionType.LEFT_FIT -> 0
            ImagePositionType.RIGHT -> measuredWidth - margin - imageView.measuredWidth
            ImagePositionType.RIGHT_FIT -> measuredWidth - imageView.measuredWidth
        }
        val imageTop = when (imagePosition) {
            ImagePositionType.TOP, ImagePositionType.LEFT, ImagePositionType.RIGHT -> margin
            ImagePositionType.LEFT_FIT, ImagePositionType.RIGHT_FIT -> 0
            ImagePositionType.BOTTOM -> measuredHeight - margin - imageView.measuredHeight
        }

        imageView.layout(imageLeft, imageTop)
    }

    /**
     * Позиция TitleContainer
     */
    private fun layoutTitleContainer() {
        // Placed at the origin with the whole tile's measured size, matching the text layouts'
        // coordinates.
        titleContainer.layout(0, 0)
    }

    //</editor-fold>

    //<editor-fold desc="Отрисовка">

    override fun onDraw(canvas: Canvas) {
        //Перерисовать контейнер заголовка вместе с плиткой
        titleContainer.invalidate()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Runs after the default setup so the tool can add the text layouts' content to the event.
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }
    //</editor-fold>

    //<editor-fold desc="Изображение">

    /**
     * Установить изображение на [imageView]
     */
    private fun ProductModel.setImage() {
        // Applies the URI at once if the image already has a size. doOnLayout also applies it
        // immediately when the view is laid out with no pending layout, or else after the next
        // layout.
        val view = imageView
        val configurer: (View) -> Unit = { view.setImageURI(image) }

        if (view.measuredWidth != 0) configurer(view)
        view.doOnLayout(configurer)
    }
    //</editor-fold>

    /**
     * Установить данные плитки
     */
    fun setData(data: ProductModel) {
        // Compared before overwriting, since style is replaced on the next line.
        val styleChanged = style != data.style
        style = data.style
        // Both calls run whatever the first returns, so the count view always gets its new data.
        val needToUpdateLayouts = listOf(
            data.configureLayouts(),
            changeCountView.setData(data.changeCount)
        ).any { it } || styleChanged
        data.setImage()

        // overlayDrawable starts null and is recomputed only when a layout or the style changed.
        // Its bounds are set later in onLayout.
        if (needToUpdateLayouts)
            updateOverlay()

        // A tile that was never measured still needs a layout pass to get sizes for the image and
        // texts.
        if (measuredWidth == 0 || needToUpdateLayouts) {
            safeRequestLayout()
        }
    }

    private fun updateOverlay() {
        val style = style
        // Count on image takes precedence over title on image. Styles with neither draw no
        // overlay.
        overlayDrawable = when {
            style.isChangeCountOnImage() -> blackoutDrawable
            style.isTitleOnImage() -> gradientDrawable
            else -> null
        }
    }
}
