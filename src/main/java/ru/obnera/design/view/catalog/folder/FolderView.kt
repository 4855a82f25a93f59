/*
 * Draws one catalog folder as a card: an image child, a title child and three description text
 * layouts drawn straight onto the card's canvas. setData stores the model, reconfigures the text
 * layouts, starts the image load and asks for a new layout when something changed. onMeasure picks
 * the card size from the model's style, measures both children and builds the text layouts.
 * onLayout then places the image, the gradient bounds, the title and the descriptions stacked
 * under it. The size helpers read the model through getStyle, and the title child draws the
 * gradient and title layout held by the card.
 */
package ru.obnera.design.view.catalog.folder

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.catalog.CatalogStyle
import ru.obnera.design.view.catalog.getImageMargin
import ru.obnera.design.view.catalog.getTitleColor
import ru.obnera.design.view.catalog.hasImage
import ru.obnera.design.view.catalog.isCircleImage
import ru.obnera.design.view.catalog.isHorizontalDisplay
import ru.obnera.design.view.catalog.isSideImage
import ru.obnera.design.view.catalog.isTitleOnImage
import ru.obnera.design.view.catalog.isVerticalDisplay
import ru.obnera.design.view.catalog.setImage
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.getNumbers
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Представление папки.
 *
 * @constructor Конструктор представления папки.
 * @param context Контекст используемой темы, используемый для применения стиля во время выполнения.
 * @param attrs Набор связанны с представлением атрибутов.
 * @param defStyleAttr Атрибут стиля по умолчанию.
 */
internal class FolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Holds the title and description paints that the text layouts below copy.
     */
    private val theme = FolderTheme.getInstance(context)

    /** Отступ по-умолчанию. */
    private val padding = SabyClientsViewUtils.getDp(12)

    /** Радиус скругления. */
    private val cornerRadius = SabyClientsViewUtils.getDp(8)

    /** Ширина вертикальной папки. */
    private val verticalWidth = SabyClientsViewUtils.getDp(140)

    /** Ширина папки по умолчанию. */
    private val defaultWidth = SabyClientsViewUtils.getDp(201)

    /** Ширина горизонтальной папки с изображением и описанием. */
    private val horizontalWidth = SabyClientsViewUtils.getDp(305)

    /** Высота папки по умолчанию. */
    private val baseHeight = SabyClientsViewUtils.getDp(51)

    /** Высота папки с изображением без описания. */
    private val shortImageHeight = SabyClientsViewUtils.getDp(72)

    /** Высота папки с описанием без изображения. */
    private val descriptionOnlyHeight = SabyClientsViewUtils.getDp(96)

    /** Высота папки с изображением и описанием. */
    private val imageDescriptionHeight = SabyClientsViewUtils.getDp(107)

    /** Слой отрисовки заголовка. */
    private val titleLayout = TextLayout {
        // Paint.set copies the theme paint, so the colour set later in configureLayouts changes
        // only this layout's paint, not the theme's.
        paint.set(theme.titleTextPaint)
        includeFontPad = false
        // The 10dp top and bottom padding is part of titleLayout.height, which the height and
        // title placement code uses.
        padding = TextLayout.TextLayoutPadding(
            left = this@FolderView.padding,
            top = SabyClientsViewUtils.getDp(10),
            right = this@FolderView.padding,
            bottom = SabyClientsViewUtils.getDp(10),
        )
    }.apply{
        id = R.id.obnera_design_catalog_folder_title_id
    }

    /** Слой отрисовки описания. */
    private val descriptionLayout = TextLayout {
        paint.set(theme.descriptionTextPaint)
        includeFontPad = false
        // With this off, a blank description is not shown.
        visibleWhenBlank = false
        padding = TextLayout.TextLayoutPadding(
            left = this@FolderView.padding,
            right = this@FolderView.padding
        )
    }.apply {
        id = R.id.obnera_design_catalog_folder_description_id
    }

    /** Слой отрисовки второго описания. */
    private val description2Layout = TextLayout {
        paint.set(theme.descriptionTextPaint)
        includeFontPad = false
        visibleWhenBlank = false
        padding = TextLayout.TextLayoutPadding(
            left = this@FolderView.padding,
            right = this@FolderView.padding
        )
    }.apply {
        id = R.id.obnera_design_catalog_folder_description2_id
    }

    /** Слой отрисовки третьего описания. */
    private val description3Layout = TextLayout {
        paint.set(theme.descriptionTextPaint)
        includeFontPad = false
        visibleWhenBlank = false
        // This is the only layout with preset text, and configureLayouts never changes it.
        // layoutDescriptions places it under description2Layout.
        text = context.getString(R.string.obnera_design_ellipsis)
        padding = TextLayout.TextLayoutPadding(
            left = this@FolderView.padding,
            right = this@FolderView.padding
        )
    }.apply {
        id = R.id.obnera_design_catalog_folder_description3_id
    }

    /** Вью отображения изображения папки. */
    private val imageView = ShapedDraweeView(context).apply {
        id = R.id.obnera_design_catalog_folder_image_id
    }

    /** Вью названия папки. */
    private val titleContainer = TitleContainer(context, this)

    /** Градиент для заголовка. */
    private var titleGradient: Drawable? = null

    /** Ленивая инициализация градиента для заголовка. */
    private val gradientDrawable by lazy {
        // Lazy, so the drawable is loaded only the first time a title-on-image style needs it.
        getDrawableFrom(
                ru.gardetra.sbis.common_catalog_items_design.R.drawable.common_catalog_items_design_folder_card_gradient_background
        )
    }

    /** Модель отображения. */
    private var model: FolderModel = FolderModel()

    init {
        // Keeps an id given from XML and sets a fallback only when there is none.
        if (id == View.NO_ID) {
            id = R.id.obnera_design_catalog_folder_id
        }
        addView(imageView)
        addView(titleContainer)
        // A ViewGroup skips onDraw by default, and the descriptions are drawn only in onDraw.
        setWillNotDraw(false)
        radius = cornerRadius.toFloat()
        cardElevation = 2f
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
        setCardBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))

        setPreviewData()
        // Only the title and first description layouts are passed to the accessibility setup.
        AccessibilityTool.configure(this, titleLayout, descriptionLayout)
    }

    /** Установить данные для отображения. */
    fun setData(data: FolderModel) {
        // The old model is kept to compare its child count and style with the new one.
        val oldModel = model
        model = data
        // True when any of the three text layouts reports a change. It runs before the
        // comparisons, so the layouts already hold the new text.
        val changedDescription = configureLayouts(data)
        val changedChildrenSize = oldModel.content.size != data.content.size
        val changedStyle = oldModel.style != data.style
        val isDataChanged = listOf(
            changedDescription,
            changedChildrenSize,
            changedStyle
        ).any { it }
        // The image is set on every call, even when nothing else changed.
        setImage(data)
        if (isDataChanged) {
            // The gradient is recomputed only when a layout, the child count or the style changed.
            updateGradient()
        }
        // A view that was never measured gets a layout pass even for unchanged data. Otherwise
        // unchanged data keeps the text layouts built earlier, because buildLayouts runs only from
        // onMeasure.
        if (measuredWidth == 0 || isDataChanged) safeRequestLayout()
    }

    /** Получить стиль папки. */
    private fun getStyle() = model.style

    /** Задать данные для предпросмотра в режиме редактирования. */
    fun setPreviewData() {
        // isInEditMode is true only inside the layout editor preview.
        if (isInEditMode) {
            setData(FolderModel(title = "Икра", content = emptyList(), style = CatalogStyle.Folder()))
        }
    }

    /** Вычисляет ширину контента. */
    private fun calculateContentWidth(contentWidth: Int, style: CatalogStyle.Folder): Int {
        // Vertical cards and cards without an image give text the full width. Otherwise the
        // measured image width and its margin are taken off. Example: 305dp card, 107dp image,
        // margin m gives 198dp − m. imageView must already be measured for this.
        if (style.isVerticalDisplay() || !style.hasImage()) return contentWidth
        val imageWidth = imageView.measuredWidth
        return contentWidth - imageWidth - style.getImageMargin()
    }

    /** Построить слои отрисовки. */
    private fun buildLayouts(folderWidth: Int = measuredWidth) {
        val style = getStyle()
        val contentWidth = calculateContentWidth(folderWidth, style)
        val isDescriptionEmpty = model.description.isEmpty()
        titleLayout.buildLayout {
            maxWidth = contentWidth
        }
        descriptionLayout.buildLayout {
            // titleLayout is built just above, so its lineCount here is current. Example: empty
            // description gives 1 line. A two-line title with no image gives 1. An image with a
            // one-line title gives 3. Every other case gives 2.
            maxLines = if (isDescriptionEmpty) {
                1
            } else when {
                titleLayout.lineCount == 2 && !style.hasImage() -> 1
                style.hasImage() && titleLayout.lineCount < 2 -> 3
                else -> 2
            }
            // Setting minLines equal to maxLines reserves the full line count even for short text.
            minLines = maxLines
            maxWidth = contentWidth
        }
        description2Layout.buildLayout {
            maxWidth = contentWidth
        }
        description3Layout.buildLayout {
            maxWidth = contentWidth
        }
    }

    /** Настроить слои отрисовки.
     * Возвращает true, если хотя бы один слой был изменен. */
    private fun configureLayouts(folder: FolderModel): Boolean {
        val style = folder.style
        val isDescriptionEmpty = folder.description.isEmpty()
        // listOf runs every configure call before any, so all three layouts update even when the
        // first reports a change.
        return listOf(
            titleLayout.configure{
                text = folder.title
                paint.color = style.getTitleColor(context)
                // A vertical card without a description reserves two title lines.
                minLines = if (style.isVerticalDisplay() && !style.hasDescription) 2 else 1
                maxLines = 2
            },
            descriptionLayout.configure {
                text = folder.description
            },
            description2Layout.configure {
                // The second description is always set to empty text.
                text = ""
            }
        ).any{ it }
    }

    /** Задать изображение. */
    private fun setImage(model: FolderModel) = with(imageView) {
        // Inside with(imageView), measuredWidth and measuredHeight are read when the lambda runs,
        // so each load uses the image view's size at that moment.
        val forwardWhenLayoutIsComplete: (View) -> Unit = { view: View ->
            setImage(
                style = model.style,
                image = model.image,
                imageWidth = measuredWidth,
                imageHeight = measuredHeight,
                fadeDuration = 0,
            )
        }
        // If the image view is already measured, the load runs now with that size.
        if (measuredWidth != 0) forwardWhenLayoutIsComplete(this)
        // doOnLayout runs right away when the view is laid out and no layout is pending, otherwise
        // after the next layout.
        doOnLayout(forwardWhenLayoutIsComplete)
    }

    /** Вычислить ширину папки. */
    fun folderWidth(widthMeasureSpec: Int): Int = with(getStyle()){
        when {
            // Match parent takes the spec size whatever its mode. Vertical cards are 140dp wide.
            // Horizontal cards with both image and description are 305dp. All others are 201dp.
            isMatchParent -> View.MeasureSpec.getSize(widthMeasureSpec)
            this.isVerticalDisplay() -> verticalWidth
            this.isHorizontalDisplay() && hasDescription && this.hasImage() -> horizontalWidth
            else -> defaultWidth
        }
    }

    /** Вычислить высоту папки. */
    fun folderHeight(folderWidth: Int): Int = when {
        // Only vertical cards depend on the width and the text heights. Horizontal heights are
        // fixed per style.
        getStyle().isVerticalDisplay() -> verticalFolderHeight(folderWidth)
        else -> horizontalFolderHeight()
    }

    /** Вычислить высоту папки. */
    private fun horizontalFolderHeight(): Int = getStyle().run {
        // The first matching case wins, so side images are checked first. Examples: side image
        // with description gives 107dp. Circle image without description gives 72dp. Description
        // with no image gives 96dp. Everything else gives 51dp.
        when {
            this.hasImage() && this.isSideImage() && hasDescription -> imageDescriptionHeight
            this.hasImage() && this.isSideImage() -> shortImageHeight
            this.hasImage() && imageModeType == ImageModeType.RECTANGLE -> shortImageHeight
            this.hasImage() && this.isCircleImage() && hasDescription -> imageDescriptionHeight
            this.hasImage() && this.isCircleImage() -> shortImageHeight
            !this.hasImage() && hasDescription -> descriptionOnlyHeight
            else -> baseHeight
        }
    }

    /** Вычислить высоту папки. */
    private fun verticalFolderHeight(folderWidth: Int): Int = getStyle().let{ style ->
        val imageWidth = imageWidth(folderWidth)
        // Starts from the image height. Example: with a rectangle image 140dp wide and getNumbers
        // giving (4, 3), it is 140 × 3 / 4 = 105dp.
        var measuredHeight = imageHeightByProportion(imageWidth)
        val descriptionsHeight = if(style.hasDescription) {
            // The description block is both description heights plus one padding. For vertical
            // cards with an image, onMeasure calls this before buildLayouts, so these heights come
            // from the previous build.
            descriptionLayout.height + description2Layout.height + padding
        } else {
            0
        }
        val margin = style.getImageMargin()
        when {
            // A title on the image adds nothing, so the card is as tall as the image. Without an
            // image, only the text heights count.
            style.isTitleOnImage() -> Unit
            style.hasImage() -> measuredHeight += titleLayout.height + margin + descriptionsHeight
            else -> measuredHeight = titleLayout.height + descriptionsHeight
        }
        measuredHeight
    }

    /** Вычислить высоту изображения относительно его ширины. */
    private fun imageHeightByProportion(imageWidth: Int): Int = getStyle().run {
        when{
            this.hasImage() && (this.isHorizontalDisplay() || this.isCircleImage()) -> imageWidth
            // Horizontal or circle images are square. Others scale by getNumbers as second over
            // first. The multiply comes before the integer divide.
            this.hasImage() -> imageWidth * imageProportion.getNumbers().second / imageProportion.getNumbers().first
            else -> 0
        }
    }

    /** Вычислить ширину изображения. */
    fun imageWidth(folderWidth: Int): Int = getStyle().run {
        when{
            // Circle images are inset by padding on both sides. Example: 140dp − 24dp = 116dp.
            this.isCircleImage() && this.hasImage() -> folderWidth - padding * 2
            this.hasImage() -> folderWidth
            else -> 0
        }
    }

    /** Вычислить размеры imageBox. */
    private fun imageBoxWidth(folderWidth: Int, folderHeight: Int): Int = when {
        // Horizontal cards size the image box from the card height. Because
        // imageHeightByProportion returns the same value for horizontal cards, the box is square.
        // Example: side image without description gives 72×72dp.
        getStyle().isVerticalDisplay() -> imageWidth(folderWidth)
        else -> imageAreaHeight(folderHeight)
    }

    /** Вычислить высоту изображения. */
    fun imageAreaHeight(folderHeight: Int): Int = getStyle().run {
        when {
            !this.hasImage() -> 0
            // Side images fill the full card height. Other images lose the padding above and
            // below, for example 72dp − 24dp = 48dp.
            this.isSideImage() -> folderHeight
            else -> folderHeight - padding * 2
        }
    }

    /** @SelfDocumented */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Order matters here. The width comes first, because the height for vertical cards and the
        // image box both depend on it.
        val folderWidth = folderWidth(widthMeasureSpec)
        val unMeasuredVerticalWithoutImage = getStyle().isVerticalDisplay() && !getStyle().hasImage()
        if (unMeasuredVerticalWithoutImage) {
            // A vertical card without an image gets its height only from text, so the layouts are
            // built with the new width before folderHeight reads titleLayout.height.
            buildLayouts(folderWidth)
        }
        val folderHeight = folderHeight(folderWidth)
        val imageBoxWidth = imageBoxWidth(folderWidth, folderHeight)
        val imageHeight = imageHeightByProportion(imageBoxWidth)

        // Setting the size first lets the later buildLayouts() use measuredWidth as the new width.
        setMeasuredDimension(folderWidth, folderHeight)
        imageView.measure(
            makeExactlySpec(imageBoxWidth),
            makeExactlySpec(imageHeight)
        )
        // The title child is given the whole card size, so the title and gradient can be drawn at
        // card coordinates anywhere on it.
        titleContainer.measure(
            makeExactlySpec(folderWidth),
            makeExactlySpec(folderHeight)
        )
        if(!unMeasuredVerticalWithoutImage) {
            // Runs after imageView.measure, so calculateContentWidth subtracts the current image
            // width.
            buildLayouts()
        }
    }

    /** @SelfDocumented */
    override fun onLayout(
        changed: Boolean, left: Int, top: Int,
        right: Int, bottom: Int,
    ) {
        // The image goes first, because the gradient bounds and the title position are read from
        // imageView. The descriptions go last, because they follow the title.
        layoutImage()
        updateGradientBounds()
        layoutTitleContainer()
        layoutTitle()
        layoutDescriptions()
    }

    /** Переместить описания. */
    private fun layoutDescriptions() {
        // Each description starts at the left of the one above and sits directly below it.
        descriptionLayout.layout(
            left = titleLayout.left,
            top = titleLayout.bottom
        )
        description2Layout.layout(
            left = descriptionLayout.left,
            top = descriptionLayout.bottom
        )
        description3Layout.layout(
            left = descriptionLayout.left,
            top = description2Layout.bottom
        )
    }

    /** Переместить контейнер заголовока. */
    private fun layoutTitleContainer(){
        // Placed at the card origin, so title coordinates taken from imageView match the card's.
        titleContainer.layout(0, 0)
    }

    /** Обновить границы градиента. */
    private fun updateGradientBounds() {
        titleGradient?.setBounds(
            imageView.left,
            imageView.top,
            imageView.right,
            imageView.bottom
        )
    }

    /** Переместить изображение. */
    fun layoutImage() {
        val style = getStyle()
        val margin = style.getImageMargin()
        // Example: RIGHT with a 305dp card, a 107dp image and margin m puts the image at left
        // 305dp − m − 107dp. The FIT positions ignore the margin and touch the card edge.
        when(style.imagePosition){
            ImagePositionType.TOP, ImagePositionType.LEFT -> {
                imageView.layout(
                    left = margin,
                    top = margin,
                )
            }
            ImagePositionType.BOTTOM -> {
                imageView.layout(
                    left = margin,
                    top = measuredHeight - margin - imageView.measuredHeight
                )
            }
            ImagePositionType.RIGHT -> {
                imageView.layout(
                    left = measuredWidth - margin - imageView.measuredWidth,
                    top = margin
                )
            }
            ImagePositionType.LEFT_FIT -> {
                imageView.layout(
                    left = 0,
                    top = 0
                )
            }
            ImagePositionType.RIGHT_FIT -> {
                imageView.layout(
                    left = measuredWidth - imageView.measuredWidth,
                    top = 0
                )
            }
        }
    }

    /** Переместить заголовок. */
    fun layoutTitle() = with(getStyle()) {
        // A title on the image starts at the image's top-left. A title next to a left image starts
        // at the image's right edge.
        val left = when {
            this.isTitleOnImage() -> imageView.left
            imagePosition == ImagePositionType.LEFT ||
                    imagePosition == ImagePositionType.LEFT_FIT -> imageView.right
            else -> 0
        }
        val top = when {
            this.isTitleOnImage() -> imageView.top
            imagePosition == ImagePositionType.TOP -> imageView.bottom
            // A horizontal card without a description centres the title vertically. Example: 51dp
            // card and title height h gives top (51dp − h) / 2.
            this.isHorizontalDisplay() && !hasDescription -> (measuredHeight - titleLayout.height) / 2
            else -> 0
        }
        titleLayout.layout(
            left = left,
            top = top
        )
    }

    /** Обновить градиент. */
    private fun updateGradient() {
        // Only title-on-image styles get the gradient. Others clear it, so TitleContainer draws no
        // gradient.
        titleGradient = if (getStyle().isTitleOnImage()) {
            gradientDrawable
        } else {
            null
        }
    }

    /** @SelfDocumented */
    override fun onDraw(canvas: Canvas) {
        // Descriptions are drawn on the card's own canvas. The title child is drawn after this,
        // and after the image child, because it was added later.
        descriptionLayout.draw(canvas)
        description2Layout.draw(canvas)
        description3Layout.draw(canvas)
        // Asks the title child to redraw whenever the card draws.
        titleContainer.invalidate()
    }

    /**
     * Вью для заголовка.
     *
     * @constructor Конструктор для заголовка.
     * @param context Контекст используемой темы, используемый для применения стиля во время выполнения.
     */
    private class TitleContainer(
        context: Context,
        private val folderView: FolderView
    ) : View(context) {
        /** @SelfDocumented */
        override fun onDraw(canvas: Canvas) {
            // The gradient is drawn before the title so the text sits on top of it.
            folderView.titleGradient?.draw(canvas)
            folderView.titleLayout.draw(canvas)
        }
    }
}
