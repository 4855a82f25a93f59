/*
 * Shows an advertising block: a title, an optional link with an icon, a rich-text description and
 * an image, over a gradient or colored background. Title, link and icon are TextLayouts painted in
 * onDraw, while the image and description are real child views. setData compares the incoming
 * settings with the stored ones, reconfigures the text layouts, image and background, converts the
 * description on an io thread, and requests layout only when geometry-relevant data changed.
 * onMeasure takes its height from setData rather than from the height spec, and onLayout places
 * the image left, right or full-screen beside the stacked texts. A lifecycle observer disposes
 * pending description work when the view tree's lifecycle owner is destroyed.
 */
package ru.obnera.design_company_adapter.company_widgets.advertising

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.helper.getLinearGradientDrawable
import ru.obnera.design.helper.getRadialGradientDrawable
import ru.obnera.design.view.SabyClientsViewUtils.getDp
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.advertising.AdvertisingFormatType
import ru.obnera.models.model.advertising.AdvertisingImageType
import ru.obnera.models.model.advertising.AdvertisingSettings
import ru.obnera.models.model.gradient.GradientType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedSideOutlineProvider
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import ru.gardetra.sbis.richtext.view.RichViewLayout

/**
 * View рекламы.
 *
 * @param context контекст
 * @param attrs аттрибуты
 * @param defStyleAttr стиль по умолчанию
 */
@SuppressLint("ClickableViewAccessibility")
class AdvertisingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //    Ресурсы
    private val theme = AdvertisingTheme.getInstance(context)
    /**
     * The image is always measured as 156 x 78 dp (half this size in height) outside full-screen
     * mode, and this width plus horizontalPadding is removed from the text column.
     */
    private val imageSize = getDp(156)
    private val verticalPadding = getDp(6)
    /**
     * Serves both as the side padding of the texts and as the inset of the image from the view
     * edge in onLayout.
     */
    private val horizontalPadding = getDp(12)
    /**
     * Replaces verticalPadding as the title's second padding value when the ad has no visible link
     * (see updateTexts).
     */
    private val linkPadding = getDp(18)


    // Виджеты
    private val titleLayout = TextLayout { params ->
        params.paint.set(theme.titlePaint)
        params.maxLines = 2 // заголовок может содержать не больше двух строк
    }.apply {
        id = ru.obnera.design.R.id.obnera_design_catalog_item_advertising_title
    }
    private val linkLayout = TextLayout { params ->
        params.paint.set(theme.placeholderPaint)
        // An empty link text hides the layout, so linkLayout.isVisible tells the icon and onLayout
        // whether a link is shown.
        params.visibleWhenBlank = false
        params.padding = TextLayout.TextLayoutPadding(0, 0, horizontalPadding, verticalPadding)
    }.apply {
        id = ru.obnera.design.R.id.obnera_design_catalog_item_advertising_link
    }
    private val linkIconLayout = TextLayout { params ->
        params.paint.set(theme.iconPaint)
        params.padding = TextLayout.TextLayoutPadding(horizontalPadding, 0, 0, verticalPadding)
        // The glyph is a character of the icon font, which iconPaint sets as its typeface.
        params.text = SbisMobileIcon.Icon.smi_link.character.toString()
    }.apply {
        id = ru.obnera.design.R.id.obnera_design_catalog_item_advertising_link_icon
    }


    /**
     * Unlike the title and link, the description is a real child view, because its rich text holds
     * tappable links that need a TextView.
     */
    private val descriptionLayout: RichViewLayout = RichViewLayout(context).apply {
        id = ru.obnera.design.R.id.obnera_design_catalog_item_advertising_description
        // переопределить дефолтный LayoutParams
        // ширина может быть изменена в методе onMeasure()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // горизонтальные отступы для текста описания
        setHorizontalPadding(horizontalPadding)

        // настройки стиля описания
        with(textView) {
            setTextColor(getColorFrom(ru.gardetra.sbis.design.R.color.text_color_black_1))
            textSize = 14f
            typeface = TypefaceManager.getRobotoRegularFont(context)
            // Forwards touches to the link-movement helper so links inside the converted rich text
            // react to taps.
            setOnTouchListener { _, event -> RichWidgetUtil.processLinkMovement(this, event) }
        }
    }

    /**
     * The lazy wrapper gives no deferral in practice, because init calls addView(imageView) and so
     * creates the view during construction.
     */
    private val imageView: ShapedDraweeView by lazy {
        ShapedDraweeView(context)
    }

    // Связь идентификаторов View и функций, возвращающих тексты
    private val textIdMap = mapOf(
        titleLayout.id to { titleLayout.text },
        descriptionLayout.id to { descriptionLayout.textView.text },
        linkLayout.id to { linkLayout.text }
    )

    // Переменные для функциональности
    private var settings: AdvertisingSettings = AdvertisingSettings.stub
    /**
     * Holds the height passed to setData. onMeasure uses it as the measured height regardless of
     * the height spec, so the view has zero height until setData supplies one.
     */
    private var widthSpecHeight = 0
    private val disposables = CompositeDisposable()
    /**
     * Each set() disposes the previous description conversion, so a slow earlier conversion cannot
     * overwrite newer text. Being in the composite, it is also disposed on lifecycle destroy.
     */
    private val descriptionDisposable = SerialDisposable().also { disposables.add(it) }
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            disposables.dispose()
        }
    }

    // region справочник

    /**
     * Действие, задающее фон рекламного блока в зависимости от данных из [AdvertisingSettings]
     */
    private fun AdvertisingSettings.setBackground() {
        // Precedence: a gradient wins, then a parsable backgroundColor, then the theme's
        // backgroundColor attribute.
        val gradient = backgroundGradient
        val color = backgroundColor.parseColor()
        when {
            gradient != null -> {
                // Any gradient type other than LINEAR gets a radial drawable.
                this@AdvertisingView.background = if (gradient.type == GradientType.LINEAR) {
                    gradient.getLinearGradientDrawable()
                } else {
                    gradient.getRadialGradientDrawable()
                }
            }
            color != null -> setBackgroundColor(color)
            else -> setBackgroundColor(
                this@AdvertisingView.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
            )
        }
    }

    /**
     *  Действие, задающее скругление изображения и его установку
     *  в зависимости от данных из [AdvertisingSettings]
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun AdvertisingSettings.setImage() {
        // The three wave/gradient formats pass true only as the fourth corner flag, rounding a
        // single corner by 10 dp. Every other format rounds all corners.
        when (formatType) {
            AdvertisingFormatType.WAVE_1 -> imageView.setRoundedOutlineProvider(
                getDp(10), false, false, true, false
            )
            AdvertisingFormatType.WAVE_2 -> imageView.setRoundedOutlineProvider(
                getDp(10), false, false, true, false
            )
            AdvertisingFormatType.GRADIENT_HORIZONTAL -> imageView.setRoundedOutlineProvider(
                getDp(10), false, false, true, false
            )
            else -> imageView.setRoundedOutlineProvider(getDp(10))
        }

        // Uses the receiver's image, so it loads the new settings' image even when it runs later
        // from doOnLayout.
        val updateImage = {
            imageView.setImageURI(image)
        }

        // Loads immediately only when a finished layout exists and none is pending. Otherwise it
        // defers to the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            updateImage()
        } else {
            // ловим момент когда View будет проинициализирована и только потом вызываем установку фото
            doOnLayout { updateImage() }
        }

        // размеры уже известны - устанавливаем изображение повторно
        if (measuredWidth != 0) {
            updateImage()
        }
    }

    /**
     * Действие, задающее фоновую заливку изображения в зависимости от данных из [AdvertisingSettings]
     */
    private fun AdvertisingSettings.setImageBackground() {
        // An unparsable or missing imageColor leaves the previously set shape background in place.
        imageColor.parseColor()?.also(imageView::setShapeBackgroundColor)
    }



    /**
     * Действие, рассчитывающее размеры текстовых полей в зависимости от параметра [textMaxWidth]
     */
    private fun setTextLayoutMaxWidth(@Px textMaxWidth: Int) {
        // Rebuilds the title with the text column width so its height is current before onMeasure
        // subtracts it from the description height.
        titleLayout.buildLayout { params ->
            params.maxWidth = textMaxWidth
        }
        // The link gets the column minus the icon width so icon and link together fit the column.
        // For example, a 360 px width with an image gives 360 - (156 + 12) = 192, then minus the
        // icon width.
        linkLayout.buildLayout { params ->
            params.maxWidth = textMaxWidth - linkIconLayout.width
        }
    }

    /**
     * Действие, заполняющее текстовые поля в зависимости от данных из [Advertising]
     * @return есть ли изменения
     */
    private fun updateTexts(data: Advertising): Boolean {
        with(data) {
            with(listSettings) {
                // configure reports whether the layout changed. The title's padding depends on
                // hasLink, so adding or removing a link changes its geometry.
                val titleIsUpdated = titleLayout.configure { params ->
                    val bottomPaddingFallback = if (hasLink()) verticalPadding else linkPadding
                    params.text = title
                    // если заголовок настроен как ссылка - используем Regular, иначе Medium
                    params.paint.typeface = if (isLinkView) theme.regularTypeface else theme.mediumTypeface
                    params.padding = TextLayout.TextLayoutPadding(
                        horizontalPadding,
                        bottomPaddingFallback,
                        horizontalPadding,
                        0
                    )
                }
                // When isLinkView is false the text is empty, and visibleWhenBlank = false hides
                // the layout. An empty url with isLinkView true also ends hidden.
                val linkIsUpdated = linkLayout.configure { params ->
                    params.text = if (isLinkView) data.url else ""
                }
                // Must run after the link is configured, since it copies the link's resulting
                // visibility.
                val iconIsUpdated = linkIconLayout.configure { params ->
                    // иконка видна вместе со ссылкой
                    params.isVisible = linkLayout.isVisible
                }

                // All three configure calls have already run as vals, so any() only combines their
                // results.
                return listOf(titleIsUpdated, linkIsUpdated, iconIsUpdated).any { it }
            }
        }
    }

    /**
     * Действие, устанавливающее видимость изображения
     * @return были ли изменения
     */
    private fun AdvertisingSettings.updateImageVisibility(): Boolean {
        // Compares the stored (old) settings with the receiver (new). This only works while
        // setData has not yet assigned settings.
        val wasHasImage = hasImage(this@AdvertisingView.settings)
        val isHasImage = hasImage(this)

        imageView.isVisible = isHasImage
        // True only when the image presence flips, for example from an empty image string to a
        // non-empty one.
        return wasHasImage != isHasImage
    }

    // endregion

    init {
        // идентификатор корневого элемента формы с рекламным блоком
        if (id == View.NO_ID) {
            // A default id is assigned only when no id came from XML or the caller.
            id = ru.obnera.design.R.id.obnera_design_catalog_item_advertising
        }
        // Without this, FrameLayout would skip onDraw, and the title, link and icon would never be
        // painted.
        setWillNotDraw(false)
        setRoundedOutlineProvider(getDp(10))
        setForeground(getDrawableFromAttr(android.R.attr.selectableItemBackground))
        // Clips the background and children to the 10 dp rounded outline set above.
        clipToOutline = true
        addView(imageView)
        addView(descriptionLayout)
        // Gives accessibility the texts of the canvas-drawn layouts through the id-to-text map.
        AccessibilityTool.configure(this, textIdMap)
        showEditModePreview()
    }

    /**
     * An empty image string means no image. The default argument reads the current settings.
     */
    private fun hasImage(data: AdvertisingSettings = this.settings) = data.image.isNotEmpty()

    private fun isFullScreenImage(data: AdvertisingSettings = this.settings) =
        data.imageType == AdvertisingImageType.FULL_SCREEN

    /**
     * A link counts only when the url is non-empty and the settings ask to show it as a link.
     */
    private fun Advertising.hasLink() = url.isNotEmpty() && listSettings.isLinkView

    /**
     * Действие, загружающее описание в зависимости от данных из [AdvertisingSettings]
     */
    private fun loadDescription(data: Advertising, relayout: Boolean) {
        // при наличии ссылки отступ сверху не задается
        descriptionLayout.setTopPadding(if (data.hasLink()) 0 else verticalPadding)
        // ограничение на число строк зависит от наличия ссылки
        descriptionLayout.textView.maxLines = if (data.hasLink()) 2 else 3
        val conversationRenderOptions = RenderOptions().apply {
            drawLinkAsDecorated(true)
        }

        val richTextConfiguration = Configuration.fromRenderOptions(
            conversationRenderOptions
        )
        // Converts on an io thread and assigns the text on the main thread. Errors are ignored, so
        // a failed conversion leaves the previous description text.
        descriptionDisposable.set(Single.fromCallable {
            context.convertRichText(
                data.listSettings.descriptionRichText,
                richTextConfiguration,
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { descriptionLayout.textView.text = it
                // The text arrives after setData's own layout request, so layout is requested
                // again only when setData saw a geometry-relevant change.
                if (relayout) safeRequestLayout() }
            .doOnError { }
            .subscribe({ }, { }))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Precondition: a ViewTreeLifecycleOwner must be set on the hierarchy before attachment,
        // otherwise the !! throws.
        ViewTreeLifecycleOwner.get(this)!!.lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        // Nullable here, so detaching without an owner does not throw.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // In full-screen mode only the image and child views are visible, and none of the canvas
        // texts are painted.
        if (!isFullScreenImage()){
            titleLayout.draw(canvas)
            linkLayout.draw(canvas)
            linkIconLayout.draw(canvas)
        }

    }

    @SuppressLint("RtlHardcoded")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isFullScreenImage()) {
            // The full-screen image fills the whole view, measured to the same size in onMeasure.
            imageView.layout(0, 0, measuredWidth, measuredHeight)
        } else {
            val assignImageToRight = settings.imageType == AdvertisingImageType.RIGHT

            val hasImage = hasImage()
            if (hasImage) {
                // изображение вертикально по центру
                val x = when {
                    // For example, with width 360 a right-side image starts at 360 - 156 - 12 =
                    // 192, and a left-side image starts at 12.
                    assignImageToRight -> measuredWidth - imageView.measuredWidth - horizontalPadding
                    else -> horizontalPadding
                }
                // For example, height 138 dp with a 78 dp image gives a top of 30 dp.
                val y = (measuredHeight - imageView.measuredHeight) / 2
                imageView.layout(x, y)
            }


            // With the image on the right or absent, the texts start at x = 0. Their measured
            // width (for example 192) ends where a right image begins.
            if (assignImageToRight || !hasImage) {
                titleLayout.layout(0, 0)
                descriptionLayout.layout(
                    0, titleLayout.bottom
                )
            } else {
                // With the image on the left, the texts start at the image's right edge (12 + 156
                // = 168 in the example).
                titleLayout.layout(imageView.right, 0)
                descriptionLayout.layout(
                    imageView.right, titleLayout.bottom
                )
            }

            if (linkLayout.isVisible) {
                // The link sits on the bottom edge, and the icon is centered vertically against
                // the link's height.
                val linkTop = measuredHeight - linkLayout.height
                linkIconLayout.layout(0, linkTop + (linkLayout.height - linkIconLayout.height) / 2)
                linkLayout.layout(linkIconLayout.right, linkTop)
            }
        }

    }

    @SuppressLint("WrongCall")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width spec is read. The height always comes from widthSpecHeight.
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        if (isFullScreenImage()) {
            this.imageView.measure(
                MeasureSpecUtils.makeExactlySpec(widthSpecSize),
                MeasureSpecUtils.makeExactlySpec(widthSpecHeight)
            )
        } else {

            val hasImage = hasImage()

            // For example, 360 with an image gives 360 - (156 + 12) = 192, and without an image
            // the full 360.
            val textLayoutMaxWidth = widthSpecSize -
                    if (hasImage) imageSize + horizontalPadding else 0

            // Must run before the description is measured, because the title height used below
            // depends on this width.
            setTextLayoutMaxWidth(textLayoutMaxWidth)
            imageView.measure(
                MeasureSpecUtils.makeExactlySpec(imageSize),
                MeasureSpecUtils.makeExactlySpec(imageSize / 2)
            )
            // The description gets exactly the height left after the title and link. For example,
            // 138 dp minus their heights.
            descriptionLayout.measure(
                MeasureSpecUtils.makeExactlySpec(textLayoutMaxWidth),
                MeasureSpecUtils.makeExactlySpec(widthSpecHeight - titleLayout .height - linkLayout.height)
            )
        }
        setMeasuredDimension(widthSpecSize, widthSpecHeight)
    }




    /**
     * Метод для установки текста и изображения рекламы
     *
     * @param data    данные для отображения
     * @param height  высота View
     */
    fun setData(data: Advertising, height: Int = 0) {
        with(data.listSettings) {
            val textsIsUpdated = updateTexts(data)
            val imageVisibilityUpdated = updateImageVisibility()
            val imageUpdated = settings.imageType != imageType

            val wasFormatTypeUpdated = settings.formatType != formatType

            val wasDescriptionUpdated = settings.descriptionRichText != descriptionRichText

            // The trailing measuredWidth == 0 term forces a layout when the view has never been
            // measured, such as on the first bind.
            val groundUpdated = listOf(
                textsIsUpdated,
                imageVisibilityUpdated,
                imageUpdated,
                wasFormatTypeUpdated,
                wasDescriptionUpdated,
                measuredWidth == 0
            ).any { it }

            settings = this
            // The default height of 0 makes the view measure to zero height.
            widthSpecHeight = height
            // Runs after settings is assigned, so the image, background and later measure and
            // layout passes all see the new settings.
            setImage()
            setImageBackground()
            setBackground()
            loadDescription(data, groundUpdated)
            if (groundUpdated) {
                safeRequestLayout()
            }
        }
    }

    /** Проинициализировать тестовыми данными для режима редактирования. */
    private fun showEditModePreview() {
        // Only for IDE previews: stub data with a fixed 138 dp height.
        if (isInEditMode) {
            with(Advertising.stub) {
                setData(
                    this.copy(
                        listSettings = AdvertisingSettings.stub.copy(
                            title = "Объявление",
                            descriptionRichText = "Дарим бонусы при покупке любых товаров"
                        )
                    ),
                    getDp(138)
                )
            }
        }
    }

    /**
     * Кеш ресурсов, всех объектов отрисовки, необходимых для отрисовки виджета понадобится меньше,
     * если установить в переменные и переиспользовать
     */
    private class AdvertisingTheme(context: Context) {

        companion object {
            @Volatile
            private var instance: AdvertisingTheme? = null

            fun getInstance(context: Context): AdvertisingTheme {
                // Double-checked locking creates a single shared instance. Its colors, sizes and
                // typefaces come from the context of the view that created it, and it is rebuilt
                // when the ui mode changes.
                val uiMode = context.resources.configuration.uiMode
                return instance?.takeIf { it.uiMode == uiMode } ?: synchronized(this) {
                    instance?.takeIf { it.uiMode == uiMode } ?: AdvertisingTheme(context).also { instance = it }
                }
            }
        }

        /**
         * Stored so getInstance can detect a ui mode change and rebuild the cached paints and
         * colors.
         */
        val uiMode = context.resources.configuration.uiMode
        val regularTypeface = TypefaceManager.getRobotoRegularFont(context)
        val mediumTypeface = TypefaceManager.getRobotoMediumFont(context)

        /**
         * Each TextLayout copies this paint with paint.set, so changing the title typeface per ad
         * in updateTexts leaves the shared paint untouched.
         */
        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = mediumTypeface
            textSize = getDp(16f).toFloat()
            color = context.getColorFrom(ru.gardetra.sbis.design.R.color.text_color_black_1)
        }

        val placeholderPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = regularTypeface
            textSize = getDp(12f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.placeholderColorInputText)
        }

        val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = getDp(12f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.placeholderColorInputText)
        }
    }
}
