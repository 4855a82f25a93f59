/*
 * Renders one cart entry as a single FrameLayout. The title, subtitle, accounting characteristics
 * and price are TextLayouts drawn straight onto the canvas, while the image, the change-count
 * control and the modifier RecyclerView are separate views. setCartItemData fills the text layouts
 * and requests a new layout only when something that affects size changed. onMeasure then measures
 * the views and builds the text layouts with widths left over after the image and margins.
 * onLayout positions everything only while data is non-null, and onDraw paints the four text
 * layouts. The item model itself is stored in the controller, not in the view.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemStyleHolder
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.api.CartItemApi
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.api.CartItemController
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.setPreviewData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * View для отображения товара с некоторым типом записи.
 */
internal class CartItemView private constructor(
    context: Context,
    private val controller: CartItemController
) : FrameLayout(context), CartItemApi {

    /**
     * A process-wide singleton, so every CartItemView shares the paints and sizes built from the
     * first context that asked for them.
     */
    private val theme: CartItemTheme = CartItemTheme.getInstance(context)

    private val imageView: ShapedDraweeView
    private val titleLayout: TextLayout
    private val subtitleLayout: TextLayout
    private val accountingCharacteristicsLayout: TextLayout
    private val priceLayout: TextLayout
    /**
     * Lazy, but it is created inside init by addView, and its adapter is the controller's modifier
     * adapter, the same one that setCartItemData fills and onLayout checks.
     */
    private val modifierListView: RecyclerView by lazy {
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.modifierAdapter
        }
    }
    private val changeCountView: ChangeCountView

    /**
     * Конструктор с контроллером по умолчанию.
     * @param context контекст, в котором создаётся представление.
     */
    constructor(context: Context) : this(
        context = context,
        controller = CartItemController()
    )

    /**
     * The model is kept only in the controller; both the getter and the setter go through it.
     */
    override var data: CatalogItemModel.CartItem?
        get() = controller.data
        set(value) {
            controller.data = value
        }

    init {
        this.titleLayout = TextLayout {
            paint.set(theme.titleTextPaint)
            maxLines = theme.titleMaxLines
        }.apply {
            id = R.id.common_catalog_items_design_catalog_item_title_id
        }
        this.subtitleLayout = TextLayout {
            paint.set(theme.subtitleTextPaint)
            includeFontPad = false
            visibleWhenBlank = false
        }.apply {
            id = R.id.common_catalog_items_design_catalog_item_subtitle_id
        }
        this.accountingCharacteristicsLayout = TextLayout {
            paint.set(theme.subtitleTextPaint)
            includeFontPad = false
            visibleWhenBlank = false
        }.apply {
            id = R.id.common_catalog_items_design_catalog_item_accounting_characteristics_id
        }
        // Параметры цены и id задаются самому priceLayout.
        this.priceLayout = TextLayout {
            paint.set(theme.pricePaint)
        }.apply {
            id = R.id.common_catalog_items_design_catalog_item_base_price_id
        }
        this.changeCountView = ChangeCountView(context)
        this.imageView = ShapedDraweeView(context).apply {
            id = R.id.common_catalog_items_design_catalog_item_image_id
        }
        id = R.id.common_catalog_items_design_catalog_item

        setPreviewData()
        // ViewGroups skip onDraw by default; without this call the text layouts, which are not
        // child views, would never be painted.
        setWillNotDraw(false)

        controller.attach(this)
        addView(changeCountView)
        addView(modifierListView)
        AccessibilityTool.configure(
            this,
            titleLayout,
            subtitleLayout,
            priceLayout,
            accountingCharacteristicsLayout
        )
    }

    /**
     * Метод построения [subtitleLayout] с заданной шириной.
     * @see TextLayout.buildLayout
     * @param width ширина это view.
     * @param imageWidth отступ левого края view для отображения с учётом изображения.
     */
    private fun buildSubtitleLayout(width: Int, imageWidth: Int) {
        // A null model still builds the subtitle, because null is not equal to NONE.
        if (data?.subtitleType != CartItemSubtitlePositionType.NONE) {
            subtitleLayout.buildLayout {
                it.maxWidth = calculateSubtitleViewWidth(width, imageWidth)
            }
        }
    }

    /**
     * Расчёт ширины изображения, если оно должно быть отображено.
     * @return ширина изображения или 0, если изображение не должно быть отображено.
     */
    private fun calculateImageWidth(): Int {
        // With a null model or no image, the result is 0 and imageView is not measured. Otherwise
        // the result adds margin12 after the image, so callers can subtract one value for both the
        // image and its gap.
        return if (data?.withImage == true) {
            val size = context.getSize(IMAGE_SIZE)
            val widthMeasureSpec = MeasureSpecUtils.makeExactlySpec(size)
            val heightMeasureSpec = widthMeasureSpec
            imageView.measure(widthMeasureSpec, heightMeasureSpec)
            imageView.measuredWidth + theme.margin12
        } else {
            0
        }
    }

    /**
     * @return высота этого view.
     */
    private fun calculateItemHeight(): Int {
        // The image is measured as a square, so its width also serves as its height, padded by
        // margin8 above and below.
        val imageHeight = imageView.measuredWidth + theme.margin8 + theme.margin8
        val modifierLayoutHeight = modifierListView.measuredHeight
        val accountingCharacteristicsHeight = accountingCharacteristicsLayout.height
        val subtitleHeight = if (data?.subtitleType == CartItemSubtitlePositionType.TOP) {
            subtitleLayout.height
        } else {
            0
        }
        // The stacked content is modifier list, accounting text, an optional TOP subtitle, title
        // and change-count control, plus fixed margins. A BOTTOM subtitle adds no height because
        // it sits beside the change-count control. The final height is the larger of this stack
        // and the padded image.
        val contentHeight = modifierLayoutHeight + accountingCharacteristicsHeight + subtitleHeight + titleLayout.height +
                changeCountView.measuredHeight + theme.margin8 + theme.margin6 + theme.margin12
        return maxOf(imageHeight, contentHeight)
    }

    /**
     * Расчет ширины сабтайтла в зависимоти от расположения и наличия изображения и [CartItemSubtitlePositionType].
     * @param width ширина view.
     * @param imageWidth ширина изображения, 0 если оно не отображается.
     */
    private fun calculateSubtitleViewWidth(width: Int, imageWidth: Int): Int {
        val subtitleWidth: Int
        // A BOTTOM subtitle shares a row with the change-count control, so that control's width is
        // also removed. Example: width 1000, paddingStart 16, imageWidth 52, control 200, margin12
        // 12 gives 1000−16−52−200−12 = 720 for BOTTOM and 920 otherwise.
        when (data?.subtitleType) {
            CartItemSubtitlePositionType.BOTTOM -> {
                subtitleWidth = width - paddingStart - imageWidth - changeCountView.measuredWidth
            }
            else -> subtitleWidth = width - paddingStart - imageWidth
        }
        return subtitleWidth - theme.margin12
    }

    /**
     * Расчёт ширины заголовока элемента списка с учётом наличия изображения.
     * @param width ширина this.
     * @param imageWidth ширина изображения, 0 если оно не отображается.
     */
    private fun calculateTitleViewWidth(width: Int, imageWidth: Int): Int {
        // Room for the price is reserved only while the price is visible. Example:
        // 1000−16−52−12−150−12 = 758 with a 150-wide price, or 908 without it.
        val priceViewWidth = if (priceLayout.isVisible) priceLayout.width else 0
        return width - paddingStart - imageWidth - theme.margin12 - priceViewWidth - theme.margin12
    }

    /**
     * Расположение текстового блока счётных характеристик.
     */
    private fun setAccountingCharacteristicsLayout() {
        // Accounting text goes under the subtitle only when the subtitle is at the top; otherwise
        // it goes directly under the title.
        if (data?.subtitleType == CartItemSubtitlePositionType.TOP) {
            accountingCharacteristicsLayout.layout(titleLayout.left, subtitleLayout.bottom)
        } else {
            accountingCharacteristicsLayout.layout(titleLayout.left, titleLayout.bottom)
        }
    }

    /**
     * Расположение [ChangeCountView].
     */
    private fun setChangeCountLayout() {
        // Pins the control to the right edge, with its bottom margin6 above the view's bottom.
        // This must run before setSubtitleLayout, which reads changeCountView.top.
        val bottom = measuredHeight - theme.margin6
        changeCountView.layout(
            measuredWidth - changeCountView.measuredWidth,
            bottom - changeCountView.measuredHeight,
            measuredWidth,
            bottom
        )
    }

    /**
     * Расположение изображения относительно левого края if attribute hasImage is true.
     * @param hasImage наличие изображения.
     */
    private fun setImageViewLayout(hasImage: Boolean) {
        // Uses measuredWidth for both sides, matching the square exact spec set in
        // calculateImageWidth.
        if (hasImage) {
            imageView.layout(
                paddingStart,
                theme.margin8,
                paddingStart + imageView.measuredWidth,
                theme.margin8 + imageView.measuredWidth
            )
        }
    }

    /** Расположение списка модификаторов. */
    private fun setModifierListLayout() {
        // With an empty adapter the list is not positioned at all. It starts under the accounting
        // text and spans to margin12 from the right edge.
        if (controller.modifierAdapter.itemCount > 0) {
            modifierListView.layout(
                titleLayout.left,
                accountingCharacteristicsLayout.bottom,
                measuredWidth - theme.margin12,
                accountingCharacteristicsLayout.bottom + modifierListView.measuredHeight
            )
        }
    }

    /**
     * Расположение цены в приоритетной зоне справа от основных данных.
     */
    private fun setPriceLayout() {
        if (priceLayout.isVisible) {
            // Centers the price vertically against the title block. Example: title top 8 and
            // height 60 with price height 24 gives top 8 + 18 = 26. It depends on the title
            // already being laid out.
            val top = titleLayout.top + (titleLayout.height - priceLayout.height) / 2
            priceLayout.layout(titleLayout.right + theme.margin12, top)
        }
    }

    /**
     * Расположение подзаголовка исходя из его [CartItemSubtitlePositionType].
     */
    private fun setSubtitleLayout() {
        when (data?.subtitleType) {
            CartItemSubtitlePositionType.TOP -> {
                subtitleLayout.layout(titleLayout.left, titleLayout.bottom)
            }
            CartItemSubtitlePositionType.BOTTOM -> {
                // A non-zero offset means the control reports a price baseline. The subtitle
                // baseline is then put on it: control top 100 plus offset 40 gives baseline 140,
                // and a subtitle baseline of 15 gives top 125. A zero offset falls back to bottom
                // alignment.
                val changeCountBottomPriceOffset = changeCountView.getPriceBaseLine()
                val top = if (changeCountBottomPriceOffset != 0) {
                    // выравнивание по базовой линии цены в ChangeCountView
                    val changeCountBaseLine = changeCountView.top + changeCountBottomPriceOffset
                    changeCountBaseLine - subtitleLayout.baseline
                } else {
                    // прижатие к нижнему краю
                    measuredHeight - subtitleLayout.height - theme.margin6
                }
                subtitleLayout.layout(titleLayout.left, top)
            }
            else -> subtitleLayout.layout(titleLayout.left, titleLayout.bottom)
        }
    }

    /**
     * Расположение основных данных это view.
     * @param hasImage наличие изображения.
     */
    private fun setTitleLayout(hasImage: Boolean) {
        // Without an image the text starts at paddingStart. With one it starts after the image and
        // margin12.
        val start = if (hasImage) paddingStart + imageView.measuredWidth + theme.margin12 else paddingStart
        titleLayout.layout(start, theme.margin8)
    }

    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
        accountingCharacteristicsLayout.draw(canvas)
        priceLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Order matters: the title comes before price, subtitle and accounting text, which read
        // its bounds. The change-count control comes before the subtitle, and the accounting text
        // comes before the modifier list. Nothing is positioned while the model is null.
        data?.let { item ->
            setImageViewLayout(item.withImage)
            setTitleLayout(item.withImage)
            setChangeCountLayout()
            setSubtitleLayout()
            setAccountingCharacteristicsLayout()
            setPriceLayout()
            setModifierListLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of the width spec is used, and the view always claims that full
        // width.
        val fullWidth = MeasureSpec.getSize(widthMeasureSpec)
        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        // Measured first, because the image width feeds every width below.
        val imageWidth = calculateImageWidth()
        // The change-count control is measured before the subtitle, because a BOTTOM subtitle's
        // width subtracts its measuredWidth.
        changeCountView.measure(unspecifiedSpec, unspecifiedSpec)
        modifierListView.measure(
            MeasureSpecUtils.makeExactlySpec(fullWidth - paddingStart - imageWidth - theme.margin12),
            unspecifiedSpec
        )
        // The title is built before calculateItemHeight reads its height. The same applies to the
        // subtitle and accounting layouts below.
        titleLayout.buildLayout { it.layoutWidth = calculateTitleViewWidth(fullWidth, imageWidth) }
        buildSubtitleLayout(fullWidth, imageWidth)
        accountingCharacteristicsLayout.buildLayout {
            it.maxWidth = fullWidth - this@CartItemView.paddingStart - imageWidth - theme.margin12
        }
        setMeasuredDimension(fullWidth, calculateItemHeight())
    }

    /**
     * Метод заполнения разметки данными из экземпляра [CatalogItemModel.CartItem].
     * @param catalogItem источник данных для заполнения разметки.
     */
    fun setCartItemData(catalogItem: CatalogItemModel.CartItem) {
        controller.setImage(imageView)
        // Kotlin's Boolean.or is not short-circuit, so every configure step and setData call runs
        // even after an earlier one has already returned true.
        val requestLayoutNeeded = titleLayout.configure {
            text = catalogItem.title
        }
            .or(subtitleLayout.configure {
                paint.set(
                    if (catalogItem.subtitleType == CartItemSubtitlePositionType.BOTTOM) {
                        theme.durationSubtitleTextPaint
                    } else {
                        theme.subtitleTextPaint
                    }
                )
                text = catalogItem.subtitle
            })
            .or(accountingCharacteristicsLayout.configure {
                text = catalogItem.accountingCharacteristics
            })
            .or(priceLayout.configure {
                text = controller.initMoneyDecorator(context, catalogItem.basePrice)
                // The price is shown only when the model allows it and the item has modifiers.
                visible = catalogItem.basePriceVisible && catalogItem.modifierList.isNotEmpty()
            })
            .or(changeCountView.setData(catalogItem.changeCount))
            .or(catalogItem.withImage != data?.withImage)
            .or(catalogItem.modifierList.size != controller.modifierAdapter.itemCount)
        controller.modifierAdapter.setContent(catalogItem.modifierList)
        // A zero measuredWidth means the view has not been measured yet, so a layout is requested
        // even when nothing reported a change.
        if (measuredWidth == 0 || requestLayoutNeeded) safeRequestLayout()
    }

    /**
     * A shared style holder that adds a two-line title limit, the margin6 size, the price paint
     * and the BOTTOM subtitle paint to those inherited from CatalogItemStyleHolder.
     */
    private class CartItemTheme private constructor(context: Context) : CatalogItemStyleHolder(context) {
        override val titleMaxLines: Int = 2
        val margin6: Int = context.getSize(6)
        val pricePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryTextColor)
            textSize = context.getSizeF(18)
        }
        val durationSubtitleTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
            textSize = context.getSizeF(14)
        }

        companion object {
            @Volatile
            private var _instance: CartItemTheme? = null

            /**
             * Получить экземпляр [CartItemTheme].
             * @param context контекст.
             */
            fun getInstance(context: Context): CartItemTheme {
                // Double-checked locking on the volatile field creates at most one instance. Later
                // contexts are ignored once the first instance exists.
                return _instance ?: synchronized(this) { _instance ?: CartItemTheme(context).also { _instance = it } }
            }
        }
    }

    private companion object {
        private const val IMAGE_SIZE = 40
    }
}
