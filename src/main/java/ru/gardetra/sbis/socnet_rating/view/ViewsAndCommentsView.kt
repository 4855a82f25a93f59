/*
 * Shows a views counter and a comments counter, each as an icon glyph next to formatted text, on a
 * rounded tinted background. Each group's two text views are created lazily the first time its
 * count or display mode changes. They are then reused. The setters for `viewsCount`,
 * `viewsDisplayMode`, `commentsCount` and `commentDisplayMode` all go through one routine. It
 * picks visibility and text from the display mode, and then shows the shared background only while
 * some child is visible. Colours, sizes and offsets are read once from the theme into the style
 * holder. Compact mode and contrast mode change only the padding, the elevation and the background
 * colour.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.zentheme.setNewAlpha
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter

/**
 * Вью для отображения количества просмотров и комментариев.
 * При переопределении параметров стиля (в [ViewsAndCommentsStyleHolder]) они рассчитываются относительно:
 * - шрифтов размера M
 * - иконок размера 2XL
 *
 * @property viewsCount количество просмотров
 * @property commentsCount количество комментариев
 * @property viewsDisplayMode режим отображения счетчика просмотров
 * @property commentDisplayMode режим отображения счетчика комментариев.
 * @property isContrast является ли контрастным огранизованный фон
 * @see [ViewsAndCommentsStyleHolder]
 * @see [SbisTextView]
 */
class ViewsAndCommentsView @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    private val styleHolder = ViewsAndCommentsStyleHolder(context)
    /**
     * The same drawable serves as the background in every state. Its colour is switched by
     * `isContrast`, and its corner radius is set in `onMeasure`.
     */
    private val reactionBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(styleHolder.backgroundColor)
    }

    /**
     * The formatter is created on first use without synchronisation, which fits calls from the UI
     * thread.
     */
    private val formatter by lazy(LazyThreadSafetyMode.NONE) { SocnetCounterFormatter(context) }

    private var viewsIconView: SbisTextView? = null
    private var viewsCounterView: SbisTextView? = null
    private var commentIconView: SbisTextView? = null
    private var commentCounterView: SbisTextView? = null

    /**
     * Compact by default, so the first padding uses the smaller vertical offset.
     */
    private var isCompact = true

    /** Тип рендера */
    enum class RenderMode {
        FAT,
        THIN
    }

    /**
     * Количество просмотров.
     */
    var viewsCount: Int = 0
        set(value) {
            // An unchanged value returns early. Because of this, setting 0 while the field is
            // still 0 does not create the group's child views; that happens only once the value
            // differs.
            if (field == value) return
            field = value
            updateViews(value)
        }

    /**
     * Режим отображения количества просмотров.
     */
    var viewsDisplayMode: DisplayMode = DisplayMode.SHOW
        set(value) {
            // Changing only the mode redraws the group with the current count.
            if (field == value) return
            field = value
            updateViews(viewsCount)
        }

    /**
     * Количество комментариев.
     */
    var commentsCount: Int = 0
        set(value) {
            if (field == value) return
            field = value
            updateComment(value)
        }

    /**
     * Режим отображения количества комментариев.
     */
    var commentDisplayMode: DisplayMode = DisplayMode.SHOW
        set(value) {
            if (field == value) return
            field = value
            updateComment(commentsCount)
        }

    /**
     * Является ли контрастным оформленный фон вью
     */
    var isContrast: Boolean = false
        set(value) {
            // Contrast mode raises the view by the style elevation and swaps in the contrast
            // colour. Turning it off sets elevation to 0 and restores the translucent colour.
            if (field != value) {
                field = value
                elevation = if (value) styleHolder.elevation.toFloat() else 0f
                reactionBackground.setColor(if (value) styleHolder.contrastBackgroundColor else styleHolder.backgroundColor)
            }
        }

    init {
        // Padding has to be set at construction because compact mode is on before any setter runs.
        isBaselineAligned = false
        updatePaddings()
    }

    private fun createViewsIconView() = SbisTextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        text = SbisMobileIcon.Icon.smi_read.character.toString()
        setTextColor(styleHolder.iconColor)
        setTextSize(styleHolder.iconSize)
    }

    private fun createCounterView() = SbisTextView(context).apply {
        setTextColor(styleHolder.textColor)
        setTextSize(styleHolder.textSize)
    }

    /**
     * The counter is inserted at index 0 and then the icon at index 0, so the views group comes
     * before anything else as icon then counter. The counter's end margin separates it from the
     * comments group.
     */
    private fun updateViews(value: Int) {
        (viewsCounterView ?: createCounterView().also {
            viewsCounterView = it
            addView(it, 0, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = styleHolder.offsetBetweenGroups
            })
        }).also { counter ->
            (viewsIconView ?: createViewsIconView().also {
                viewsIconView = it
                addView(it, 0, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM
                    marginEnd = styleHolder.offsetBetweenCounterAndIcon
                })
            }).also { icon ->
                updateCounter(viewsDisplayMode, value, counter, icon)
            }
        }
    }

    private fun createCommentIconView() = SbisTextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        text = SbisMobileIcon.Icon.smi_message.character.toString()
        setTextColor(styleHolder.iconColor)
        setTextSize(styleHolder.iconSize)
    }

    private fun updatePaddings() {
        setVerticalPadding(if (isCompact) styleHolder.offsetVerticalCompact else styleHolder.offsetVertical)
        setHorizontalPadding(styleHolder.offsetHorizontal)
    }

    /**
     * The comments group is appended at the end: the icon first, then the counter with default
     * layout params.
     */
    private fun updateComment(value: Int) {
        (commentIconView ?: createCommentIconView().also {
            commentIconView = it
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
                marginEnd = styleHolder.offsetBetweenCounterAndIcon
            })
        }).also { icon ->
            (commentCounterView ?: createCounterView().also {
                commentCounterView = it
                addView(it)
            }).also { counter ->
                updateCounter(commentDisplayMode, value, counter, icon)
            }
        }
    }

    /**
     * Used for both groups, despite the parameter names. With `HIDE_ON_ZERO`, a count of 0 hides
     * the icon and the counter, while 5 shows both with the formatted text. `HIDE` keeps the
     * previous text but leaves it hidden.
     */
    private fun updateCounter(
        commentDisplayMode: DisplayMode,
        commentsCount: Int,
        counter: SbisTextView,
        icon: SbisTextView
    ) {
        val displayCounter = { displayMode: DisplayMode ->
            when (displayMode) {
                DisplayMode.SHOW -> {
                    updateVisibility(true, counter, icon)
                    counter.text = formatter.format(commentsCount)
                }
                DisplayMode.HIDE -> {
                    updateVisibility(false, counter, icon)
                }
                DisplayMode.HIDE_ON_ZERO -> {
                    if (commentsCount > 0) {
                        updateVisibility(true, counter, icon)
                        counter.text = formatter.format(commentsCount)
                    } else {
                        updateVisibility(false, counter, icon)
                    }
                }
            }
        }

        displayCounter(commentDisplayMode)
    }

    private fun updateVisibility(
        increaseVisibility: Boolean,
        commentCounterView: SbisTextView,
        commentIconView: SbisTextView
    ) {
        commentCounterView.visibility = if (increaseVisibility) VISIBLE else GONE
        commentIconView.visibility = if (increaseVisibility) VISIBLE else GONE
        // The background is rechecked after every visibility change, so it can disappear once both
        // groups are hidden.
        updateBackgroundVisibility()
    }

    private fun updateBackgroundVisibility() {
        // Children not created yet are null and count as invisible. The background is removed only
        // when none of the four is visible.
        background = if (listOf(commentIconView, commentCounterView, viewsIconView, viewsCounterView)
                .any { it?.visibility == VISIBLE }
        ) {
            reactionBackground
        } else {
            null
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A radius of half the measured height gives pill-shaped ends: a height of 40 px gives a
        // radius of 20 px.
        reactionBackground.cornerRadius = measuredHeight / 2f
    }

    /**
     * Установить режим отрисовки компактности.
     *
     * @param isCompact true - будет использоваться компактный режим
     */
    fun setCompactRenderMode(isCompact: Boolean){
        // Only the vertical padding depends on this flag. Horizontal padding stays the same.
        this.isCompact = isCompact
        updatePaddings()
    }

    class ViewsAndCommentsStyleHolder(context: Context) {
        /**
         * Everything is resolved once from the theme when the view is built. The default
         * background is set to 30% alpha, the text and icon colours to 50%, and the contrast
         * background keeps its theme alpha.
         */
        val backgroundColor = BackgroundColor.DEFAULT.getValue(context).setNewAlpha(0.3f)
        val contrastBackgroundColor = BackgroundColor.CONTRAST.getValue(context)
        val textColor = TextColor.DEFAULT.getValue(context).setNewAlpha(0.5f)
        val iconColor = IconColor.DEFAULT.getValue(context).setNewAlpha(0.5f)
        val textSize = FontSize.M.getScaleOffDimen(context)
        val iconSize = IconSize.X2L.getDimen(context)
        val offsetHorizontal = Offset.S.getDimenPx(context)
        val offsetVertical = Offset.X2S.getDimenPx(context)
        val offsetVerticalCompact = Offset.X3S.getDimenPx(context)
        val offsetBetweenCounterAndIcon = Offset.XS.getDimenPx(context)
        val offsetBetweenGroups = Offset.ST.getDimenPx(context)
        val elevation = Offset.X3S.getDimenPx(context)
    }

    /**
     * Режим отображения.
     */
    enum class DisplayMode {
        /** Всегда скрыто. */
        HIDE,

        /** Скрыто при нуле. */
        HIDE_ON_ZERO,

        /** Всегда отображено. */
        SHOW
    }
}
