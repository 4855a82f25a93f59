/*
 * Draws a square filter icon at the end edge and, when filters exist, can add a filled rounded
 * background with a marker dot and, to its left, the selected-filter text and a clearing element.
 * State is kept by the FilterController: the view attaches itself to it in init and forwards its
 * API properties to it. Measure, layout and draw all read the controller's isFilled and
 * isCurrentFilterVisible flags together with filters. onMeasure builds the selected-filter layout
 * for the width left over, onLayout places elements right to left and then draw paints them.
 * Touches go first to a TextLayoutTouchManager over the three text layouts.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.math.roundToInt

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.FilterListStyle
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.util.TextLayoutFactory
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Фильтр.
 *
 * @param filterListStyle Константные стили фильтров.
 */
class SbisFilterView private constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
        private val controller: FilterController,
        private val filterListStyle: FilterListStyle,
) : View(context, attrs, defStyleAttr, defStyleRes), FilterAPI {

    /** Текстовый layout текущих выбранных фильтров.  */
    internal val selectedFilters: TextLayout =
            TextLayoutFactory.createSelectedFiltersTextLayout(context, filterListStyle).apply {
                id = R.id.filter_view_filters
            }

    /** Иконка фильтра.  */
    internal val filterIcon: TextLayout = TextLayoutFactory.createTextLayout {
        // The icon is drawn as a glyph of the icon typeface, and its text is the icon string from
        // styleHolder.
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }.apply {
        id = R.id.filter_view_icon
    }

    internal val filtersClearingLayout: TextLayout =
            TextLayoutFactory.createClearFilterTextLayout(context, filterListStyle).apply {
                id = R.id.filter_view_filters_clear
            }

    /**
     * Must be declared above the init block and the offset properties. Kotlin runs initializers in
     * declaration order, so they would otherwise read an unset holder.
     */
    private val styleHolder = FilterViewStyleHolder().apply {
        initStyle(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Handles taps on the selected filters, the clearing element and the icon.
     */
    private val touchManager = TextLayoutTouchManager(this, arrayOf(selectedFilters, filtersClearingLayout, filterIcon))

    /**
     * Фоновый прямоугольник для заполненного стиля, размеры которого зависит от отображаемых элементов разметки.
     */
    private val filledBackgroundBounds = RectF()

    /** Объект для кэширования границ иконки.  */
    private val filterIconBounds = Rect()

    /**
     * Заполняет цветом прямоугольник [filledBackgroundBounds]
     */
    private val filledBackgroundPaint by nonSyncLazy {
        // Lazy, so the paint is created on the first filled draw, after styleHolder has been
        // initialised.
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = styleHolder.filterIconFilledBackgroundColor }
    }

    private val markerPaint by nonSyncLazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = StyleColor.PRIMARY.getColor(context)
        }
    }

    /**
     * Runs after the fields above and before filterIconHorizontalOffset and filterIconLeftOffset,
     * which read the icon width and bounds that are configured here.
     */
    init {
        isClickable = true
        controller.attachView(this)
        filterIcon.textPaint.textSize = styleHolder.filterIconSize.toFloat()
        filterIcon.setColorStateList(styleHolder.iconColors)
        filterIcon.configure {
            text = styleHolder.filterIcon
            minHeight = styleHolder.filterSize
            alignment = Layout.Alignment.ALIGN_CENTER
            verticalGravity = Gravity.CENTER_VERTICAL
            includeFontPad = false
        }
        // Measures only the first character of the icon string into filterIconBounds.
        // filterIconLeftOffset uses these ink bounds to centre the glyph horizontally inside the
        // filterSize box.
        filterIcon.textPaint.getTextBounds(styleHolder.filterIcon, 0, 1, filterIconBounds)
    }

    /** Разница между размером фильтра и шириной настроенной иконки. */
    private val filterIconHorizontalOffset = styleHolder.filterSize - filterIcon.width

    /** Горизонтальное смещение, вычисляемое на основании границ иконки. */
    private val filterIconLeftOffset: Float = (styleHolder.filterSize - filterIconBounds.width()) / 2f - filterIconBounds.left

    /** Скругление углов заполненного прямоугольника. */
    internal var cornerRadius: Float? by controller::cornerRadius

    /** @return правая граница области выбранных фильтров.  */
    internal fun getSelectedFiltersEndPosition(): Int = measuredWidth - styleHolder.filterSize - filterListStyle.filterListOffsetEnd

    /** Заполнен фильтр.  */
    internal var isFilled by controller::isFilled

    /**
     * Конструктор для создания в коде.
     *
     * @param context контекст.
     * @param filterListStyle Константные стили фильтров.
     */
    internal constructor(context: Context, filterListStyle: FilterListStyle) : this(
            context = context,
            attrs = null,
            defStyleAttr = R.attr.filterViewTheme,
            defStyleRes = R.style.FilterViewDefaultTheme,
            controller = FilterController(),
            filterListStyle = filterListStyle
    )

    /**
     * Конструктор для создания из xml.
     *
     * @param context контекст.
     * @param attrs наборы атрибутов.
     * @param defStyleAttr стиль по умолчанию.
     * @param defStyleRes стиль ресурсов по умолчанию.
     *
     * Note конструктор используется для аннотации [JvmOverloads]
     */
    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            @AttrRes defStyleAttr: Int = R.attr.filterViewTheme,
            @StyleRes defStyleRes: Int = R.style.FilterViewDefaultTheme,
    ) : this(
            context = context,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes,
            controller = FilterController(),
            filterListStyle = FilterListStyle.createDefaultStyle(context)
    )

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The background and marker appear only when the filter is filled and the filter list is
        // non-empty.
        if (controller.isFilled && filters.isNotEmpty()) {
            // With no explicit radius, half of filterSize is used. For example, filterSize 40
            // gives radius 20, which turns the 40-wide bounds into a circle when the icon height
            // is also 40.
            val radius = cornerRadius ?: styleHolder.filterSize / 2f

            canvas.drawRoundRect(
                    filledBackgroundBounds,
                    radius,
                    radius,
                    filledBackgroundPaint
            )

            // The marker centre sits one radius in from the end padding, so the dot touches the
            // end edge. Its top sits markerTopOffset below the icon's top.
            canvas.drawCircle(
                    measuredWidth - paddingEnd - styleHolder.markerRadius,
                    filterIcon.top + styleHolder.markerTopOffset + styleHolder.markerRadius,
                    styleHolder.markerRadius,
                    markerPaint
            )
        }

        // Drawn after the background so the glyph sits on top of it.
        filterIcon.draw(canvas)

        // Uses the same condition as onMeasure and onLayout, so only layouts that were built and
        // placed get drawn.
        if (controller.isCurrentFilterVisible && filters.isNotEmpty()) {
            selectedFilters.draw(canvas)
            filtersClearingLayout.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Because filterIconHorizontalOffset equals filterSize minus the icon width, x works out
        // to the filter box start plus filterIconLeftOffset. For example, width 200, no padding,
        // filterSize 40, icon width 24, glyph bounds width 20 with left 2: the offset is 8 and x =
        // 200 − (24 + 16 − 8) = 168. The icon has a minHeight of filterSize, so its top is 0 or
        // negative.
        filterIcon.layout(
                measuredWidth - paddingEnd - (filterIcon.width + (filterIconHorizontalOffset - filterIconLeftOffset.toInt())),
                (styleHolder.filterSize - filterIcon.height) / 2,
        )

        if (controller.isCurrentFilterVisible && filters.isNotEmpty()) {
            // Adding back filterIconLeftOffset returns to the filter box start. The clearing
            // element's right edge is then placed filterListOffsetEnd before it, centred
            // vertically within filterListHeight.
            filtersClearingLayout.layout(
                    filterIcon.left - filterIconLeftOffset.roundToInt() - filterListStyle.filterListOffsetEnd - filtersClearingLayout.width,
                    (filterListStyle.filterListHeight - filtersClearingLayout.height) / 2,
            )
            // The selected filters end exactly where the clearing element begins.
            selectedFilters.layout(
                    filtersClearingLayout.left - selectedFilters.width,
                    (filterListStyle.filterListHeight - selectedFilters.height) / 2,
            )
        }

        // The box is filterSize wide, flush with the end padding, and as tall as the icon. It is
        // recomputed on every layout, even when not filled.
        filledBackgroundBounds.set(
                measuredWidth - paddingEnd - styleHolder.filterSize.toFloat(),
                filterIcon.top.toFloat(),
                (measuredWidth - paddingEnd).toFloat(),
                filterIcon.bottom.toFloat()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // The minimum width is the paddings, the gap before the box and the box itself, which is
        // all that is needed when no filters are shown.
        var desiredWidth =
                paddingStart + paddingEnd + filterListStyle.filterListOffsetEnd + styleHolder.filterSize
        if (controller.isCurrentFilterVisible && filters.isNotEmpty()) {
            desiredWidth += filtersClearingLayout.width
            // The selected filters get whatever spec width is left after the other parts. For
            // example, spec 300, no padding, offset 8, filterSize 40 and clearing width 20 leave
            // 232. The returned width is added to the total and used to build the layout that
            // onLayout and draw use.
            val precomputedWidth = selectedFilters.getPrecomputedWidth(widthSpecSize - desiredWidth)
            desiredWidth += precomputedWidth
            selectedFilters.buildLayout(precomputedWidth)
        }

        // Height is always filterSize. Width is the spec size only in EXACTLY mode; otherwise
        // desiredWidth is used.
        setMeasuredDimension(
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) desiredWidth else widthSpecSize,
                styleHolder.filterSize
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch manager gets the event first. super.onTouchEvent, and with it standard click
        // handling, runs only when the manager does not consume the event.
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling sets readOnly back to false, replacing any readOnly value assigned earlier.
        readOnly = !enabled
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Stores a Kotlin lambda on the controller through clickListener instead of the View's own
        // listener; null clears it.
        clickListener = l?.let { { view -> it.onClick(view) } }
    }

    override fun clearFilter() = controller.clearFilter()

    @Deprecated(
            message = "Не использовать, разработано новое API",
            replaceWith = ReplaceWith("filters.joinToString()"),
    )
    /**
     * Deprecated; the suggested replacement joins the filters list.
     */
    override fun filterString(): String = controller.filterString()

    /**
     * Properties from here on hold no state in the view. Each getter and setter reads or writes
     * the controller attached in init.
     */
    override var clickListener: ((SbisFilterView) -> Unit)?
        get() = controller.clickListener
        set(value) {
            controller.clickListener = value
        }

    override var filters: List<CharSequence>
        get() = controller.filters
        set(value) {
            controller.filters = value
        }

    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?
        get() = controller.filtersRemoveCallback
        set(value) {
            controller.filtersRemoveCallback = value
        }

    override var readOnly: Boolean
        get() = controller.readOnly
        set(value) {
            controller.readOnly = value
        }

    @Deprecated(
            message = "Не использовать, разработано новое API",
            replaceWith = ReplaceWith("filters"),
    )
    /**
     * Deprecated in favour of reading filters.
     */
    override fun hasFilters(): Boolean = controller.hasFilters()

    override var isFilterDefault: Boolean
        get() = controller.isFilterDefault
        set(value) {
            controller.isFilterDefault = value
        }

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setDividerVisible(isVisible: Boolean) = controller.setDividerVisible(isVisible)

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setFilterColorType(filterColor: FilterColorType) = controller.setFilterColorType(filterColor)

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setFilterSize(filterSize: FilterSize) = controller.setFilterSize(filterSize)

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setIcon(icon: String) = controller.setIcon(icon)

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) =
            controller.setSelectedFilters(filters, asDefault)

    @Deprecated(message = "Не использовать, разработано новое API")
    fun setSize(filterSize: FilterSize) = Unit

    @Deprecated(message = "Не использовать, разработано новое API")
    override fun showCurrentFilters(visible: Boolean) = controller.showCurrentFilters(visible)
}
