/*
 * Draws an advertising card from three parts: a title drawn straight onto the canvas, a rich-text
 * description child view and an image child view, arranged according to the image type. setData
 * stores the size overrides and the new settings, works out whether the layout must change, and
 * then updates the image, the backgrounds and the description. The description text is converted
 * on an IO thread and applied on the main thread. onMeasure sizes the description, image and title
 * from the width, and onLayout places them at the top, at the bottom or full screen using the
 * stored settings. Pending conversions sit in one composite, which is disposed when the view-tree
 * lifecycle is destroyed.
 */
package ru.obnera.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.obnera.design.R
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.helper.getLinearGradientDrawable
import ru.obnera.design.helper.getRadialGradientDrawable
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.models.model.advertising.AdvertisingFormatType
import ru.obnera.models.model.advertising.AdvertisingImageType
import ru.obnera.models.model.advertising.AdvertisingSettings
import ru.obnera.models.model.advertising.isNotFullScreenImageType
import ru.obnera.models.model.gradient.Gradient
import ru.obnera.models.model.gradient.GradientType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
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
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import ru.gardetra.sbis.richtext.view.RichViewLayout
import timber.log.Timber

/**
 * Кастомная вью рекламной карточки.
 */
@SuppressLint("ClickableViewAccessibility")
class AdvertisingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //region values
    private val theme = AdvertisingCardTheme.getInstance(context)
    /**
     * Pixel values; horizontalPadding is also used as the gap around the image and as its inset on
     * every side.
     */
    private val horizontalPadding = 12.dp
    private val verticalPadding = 6.dp
    /**
     * Although lazy, it is created during init by addView, so it exists before any setData call.
     */
    private val imageView by lazy { ShapedDraweeView(context) }
    /**
     * The title is not a child view: it is built in onMeasure, positioned in onLayout and painted
     * in onDraw. Its id only serves the accessibility text mapping.
     */
    private val titleLayout = TextLayout {
        paint.set(theme.titlePaint)
        padding = TextLayout.TextLayoutPadding(
            horizontalPadding,
            horizontalPadding,
            horizontalPadding
        )
        isIncludeFontPad = false
    }.apply { id = R.id.obnera_design_catalog_item_advertising_title }
    /**
     * A real child view, measured at the exact card width with an unspecified height, so its
     * measured height follows its text.
     */
    private val descriptionLayout = RichViewLayout(context).apply {
        id = R.id.obnera_design_catalog_item_advertising_description
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setHorizontalPadding(horizontalPadding)
        setTopPadding(verticalPadding)
        textView.apply {
            paint.set(theme.descriptionPaint)
            // Forwards touches so that links in the converted rich text respond to taps; the
            // returned flag decides whether the touch is consumed.
            setOnTouchListener { _, motionEvent ->
                RichWidgetUtil.processLinkMovement(this, motionEvent)
            }
        }
    }
    /**
     * Set from setData; it picks 1 or 3 as the title and description line limits and takes part in
     * the full-screen inset rule.
     */
    private var isListItem: Boolean = false
    /**
     * When non-null, replaces the width from the measure spec in onMeasure.
     */
    private var cardWidthOverride: Int? = null
    /**
     * When non-null, replaces the content height computed by getContentHeight.
     */
    private var cardHeightOverride: Int? = null
    /** Данные, отображаемые данным View. */
    private var settings = AdvertisingSettings.stub
    private val disposables = CompositeDisposable()
    /**
     * The latest description conversion, kept so the next setData can cancel it before starting
     * another.
     */
    private var descriptionDisposable: Disposable? = null
    //endregion

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Cancels any description conversion still in flight once the owning lifecycle ends.
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.dispose()
        }
    }

    init {
        // Keeps an id set from XML or code and gives a default only when none is set.
        if (id == View.NO_ID) {
            id = R.id.obnera_design_catalog_item_advertising
        }

        // Child order sets draw order: the image is drawn above the description where they
        // overlap.
        addView(descriptionLayout)
        addView(imageView)

        // FrameLayout skips onDraw by default; without this the title would never be painted.
        setWillNotDraw(false)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        // Only has an effect in the layout editor.
        applyPreviewStub()

        // тексты дочерних элементов для скринридера
        AccessibilityTool.configure(
            this,
            mapOf(
                titleLayout.id to { titleLayout.text },
                descriptionLayout.id to { descriptionLayout.textView.text }
            )
        )
    }

    /**
     * Skipped if the view tree has no lifecycle owner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped if the view tree has no lifecycle owner. The observer is added on every attach.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Removes the observer before detaching, while the view-tree owner can still be looked up.
     */
    override fun onDetachedFromWindow() {
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Установить данные [data] в [AdvertisingCardView].
     */
    fun setData(
        data: AdvertisingSettings,
        cardWidth: Int? = null,
        cardHeight: Int? = null,
        isListItem: Boolean = false
    ) {
        // Assigned first because configureTitle and configureDescription read isListItem for their
        // line limits.
        this.isListItem = isListItem
        this.cardWidthOverride = cardWidth
        this.cardHeightOverride = cardHeight
        // listOf evaluates every entry, so both configure calls always run for their side effects.
        // The comparisons read the old settings, so they must come before the assignment below.
        // For example, an old image "" and a new "a.png" make updateImageVisibility return true.
        val needsLayout = listOf(
            configureTitle(data),
            updateImageVisibility(data),
            this.settings.imageType != data.imageType,
            this.settings.formatType != data.formatType,
            this.settings.descriptionRichText != data.descriptionRichText
        ).any { it }
        // From here on, the helpers that read settings (isGradientVertical, isImageInset,
        // onLayout) see the new data.
        this.settings = data
        setImage(data)
        setImageBackground(data)
        setBackground(data)
        // A 16dp rounded outline, except in the vertical gradient format, where corners stay
        // square.
        imageView.setRoundedOutlineProvider(if (!isGradientVertical()) 16.dp else 0)
        configureDescription(data, needsLayout)
        // A measuredWidth of zero means the view has not been measured yet, so a layout pass is
        // requested even when nothing changed.
        if (measuredWidth == 0 || needsLayout) safeRequestLayout()
    }

    //region заглушка для предпросмотра в редакторе
    private fun applyPreviewStub() {
        if (isInEditMode) setData(AdvertisingSettings.stub.copy(title = "Объявление", descriptionRichText = "Дарим бонусы при покупке любых товаров"))
    }
    //endregion

    private fun setBackground(data: AdvertisingSettings) {
        val backgroundGradient: Gradient? = data.backgroundGradient
        val backgroundColor = data.backgroundColor.parseColor()
        // Priority order: full-screen image colour (or the theme background), then gradient, then
        // plain colour, then the theme background.
        if (data.imageType == AdvertisingImageType.FULL_SCREEN) {
            setBackgroundColor(data.imageColor.parseColor() ?: getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        } else if (backgroundGradient != null) {
            background =
                if (backgroundGradient.type == GradientType.LINEAR) getLinearGradientDrawable(backgroundGradient)
                else getRadialGradientDrawable(backgroundGradient)
        } else if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        } else {
            setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        }
    }

    private fun configureDescription(data: AdvertisingSettings, needsLayout: Boolean) {
        // The description is hidden for full-screen images and no conversion is started.
        val isVisible = isNotFullScreenImageType(data)
        descriptionLayout.isVisible = isVisible
        // CompositeDisposable.remove also disposes, so a slower earlier conversion cannot
        // overwrite the newer text.
        descriptionDisposable?.let { disposables.remove(it) }
        if (!isVisible) return
        // List items show at most 3 description lines; otherwise the line count is unlimited.
        descriptionLayout.textView.maxLines = if (isListItem) 3 else Int.MAX_VALUE
        val renderOptions = RenderOptions().drawLinkAsDecorated(true)
        val configuration = Configuration.fromRenderOptions(renderOptions)
        // The conversion runs on the IO scheduler and the text is set on the main thread. A
        // relayout follows only if setData found a layout change.
        descriptionDisposable = Single.fromCallable {
            context.convertRichText(data.descriptionRichText, configuration)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { descriptionLayout.textView.text = it; if (needsLayout) safeRequestLayout() }
            .doOnError(ErrorLogger)
            .subscribe()
            .also { disposables += it }
    }

    /**
     * The Boolean result of configure feeds needsLayout in setData.
     */
    private fun configureTitle(data: AdvertisingSettings): Boolean {
        return titleLayout.configure {
            text = data.title
            // List items show at most 1 title line; otherwise up to 2.
            maxLines = if (isListItem) 1 else 2
            isVisible = isNotFullScreenImageType(data)
        }
    }

    /**
     * Установить изображение из [data] в [AdvertisingCardView].
     */
    private fun setImage(data: AdvertisingSettings) {
        // doOnLayout runs immediately if the view is laid out with no layout pending, and
        // otherwise once after the next layout. The direct call covers a view that has already
        // been measured.
        val loadImage = { imageView.setImageURI(data.image) }
        doOnLayout { loadImage() }
        if (measuredWidth != 0) loadImage()
    }

    private fun setImageBackground(data: AdvertisingSettings) {
        // If the colour does not parse, the image keeps its previous shape background.
        data.imageColor.parseColor()?.let { imageView.setShapeBackgroundColor(it) }
    }

    /**
     * Adds the child texts registered in init to the node so a screen reader can announce them.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    private fun updateImageVisibility(data: AdvertisingSettings): Boolean {
        // The image is shown exactly when the URI is non-empty; the result is true only when
        // presence changes compared with the previous settings.
        val isHasImage = data.image.isNotEmpty()
        imageView.isVisible = isHasImage
        return settings.image.isNotEmpty() != isHasImage
    }

    override fun onDraw(canvas: Canvas) {
        // Children are drawn by dispatchDraw, so only the title is painted here.
        titleLayout.draw(canvas)
    }

    /**
     * Counts the image, the gap below it and, when inset, the gap above it. With a width of 348 px
     * and a padding of 12 px, the height is 162 + 12 + 12 = 186.
     */
    private fun getImageHeight() = if (imageView.isVisible) imageView.measuredHeight + horizontalPadding + (if (isImageInset()) horizontalPadding else 0) else 0

    /**
     * A full-screen image sets the whole height by itself; otherwise the parts are stacked. The
     * image's share is zero when it is hidden.
     */
    private fun getContentHeight(): Int {
        return if (isFullScreenImage()) {
            imageView.measuredHeight
        } else {
            titleLayout.height + descriptionLayout.measuredHeight + getImageHeight() + paddingBottom
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An override ignores the parent's spec entirely, including its mode.
        val width = cardWidthOverride ?: MeasureSpec.getSize(widthMeasureSpec)
        descriptionLayout.measure(
            makeExactlySpec(width),
            makeUnspecifiedSpec()
        )
        // The description, image and title must all be sized before getContentHeight reads their
        // heights.
        measureImage(width)
        layoutTitle(width)
        val height = cardHeightOverride ?: getContentHeight()
        setMeasuredDimension(
            width,
            height
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // This local shadows the field: it is the image inset offset, or zero when the image is
        // not inset.
        val horizontalPadding = if (isImageInset()) horizontalPadding else 0
        // && binds tighter than ||, so this branch covers TOP, and FULL_SCREEN only when inset;
        // the inset full-screen image is placed like a top image.
        if (settings.imageType == AdvertisingImageType.TOP || settings.imageType == AdvertisingImageType.FULL_SCREEN && isImageInset()) {
            imageView.layout(
                horizontalPadding,
                horizontalPadding
            )
            // The title starts under the image, or at the top when the image is hidden; the
            // description follows the title.
            titleLayout.layout(0, if (imageView.isVisible) imageView.bottom else 0)
            descriptionLayout.layout(0, titleLayout.bottom)
        } else if (settings.imageType == AdvertisingImageType.BOTTOM) {
            titleLayout.layout(0, 0)
            descriptionLayout.layout(0, titleLayout.bottom)
            // The image is anchored to the bottom edge, lifted by the inset, so it stays at the
            // bottom even when a height override makes the card taller or shorter than its
            // content.
            val top = measuredHeight - imageView.measuredHeight - horizontalPadding
            imageView.layout(
                horizontalPadding,
                top
            )
        } else if (settings.imageType == AdvertisingImageType.FULL_SCREEN) {
            // A full-screen image without inset starts at the top-left corner.
            imageView.layout(0, 0)
        }
    }

    private fun layoutTitle(width: Int) {
        // Rebuilt on every measure so that text wrapping follows the current width.
        titleLayout.buildLayout { layoutWidth = width }
    }

    private fun measureImage(width: Int) {
        // Inset is applied on both sides, and the height is half the width. For example, 348 px
        // minus 2 × 12 gives 324 × 162.
        val imageHorizontalPadding = (if (isImageInset()) horizontalPadding else 0) * 2
        val imageWidth = width - imageHorizontalPadding
        val imageHeight = imageWidth / 2
        imageView.measure(
            makeExactlySpec(imageWidth),
            makeExactlySpec(imageHeight)
        )
    }

    private fun isGradientVertical(): Boolean = settings.formatType == AdvertisingFormatType.GRADIENT_VERTICAL
    private fun isIrregularTetragon(): Boolean = settings.formatType == AdvertisingFormatType.IRREGULAR_TETRAGON
    private fun isFullScreenImage(): Boolean = settings.imageType == AdvertisingImageType.FULL_SCREEN
    /**
     * Example for a full-screen list item: overrides of 300 × 200 give 300 / 2 = 150 < 200, so the
     * image is inset. With no overrides, 0 < 0 is false, so it is not inset.
     */
    private fun isImageInset(): Boolean {
        // полноэкранное изображение с отступами только в элементе списка, если карточка выше половины своей ширины
        val isFullScreenImageInset = !isFullScreenImage() ||
                isListItem && ((cardWidthOverride ?: 0) / 2) < (cardHeightOverride ?: 0)
        return isFullScreenImageInset && !isGradientVertical() && !isIrregularTetragon()
    }

    //region theme
    private class AdvertisingCardTheme private constructor(context: Context) {

        /**
         * One shared instance serves every card; each layout copies these paints with set rather
         * than keeping a reference to them.
         */
        val titlePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            color = context.getColorFrom(ru.gardetra.sbis.design.R.color.palette_color_black1)
            textSize = 18f.dp
        }

        val descriptionPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFrom(ru.gardetra.sbis.design.R.color.palette_color_black1)
            textSize = 14f.dp
        }

        companion object {
            @Volatile
            private var instance: AdvertisingCardTheme? = null

            /**
             * Double-checked locking over the volatile field, so the first caller's context builds
             * the single instance.
             */
            fun getInstance(context: Context) = instance ?: synchronized(this) {
                instance ?: AdvertisingCardTheme(context).also { instance = it }
            }
        }
    }
    //endregion

    private object ErrorLogger : (Throwable) -> Unit {
        /**
         * Conversion errors are only logged as warnings; the description keeps its previous text.
         */
        override fun invoke(error: Throwable) {
            Timber.w(error)
        }
    }

}
