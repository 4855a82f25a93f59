package ru.gardetra.sbis.design.custom_view_tools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisMovementMethod
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Настройка параметров [TextLayout]: параметры доступны и как получатель, и как `it`.
 */
typealias TextLayoutConfig = TextLayout.TextLayoutParams.(TextLayout.TextLayoutParams) -> Unit

/**
 * Лёгкая разметка текста для отрисовки в кастомных вью без дочерних [android.widget.TextView]:
 * строит [StaticLayout] по параметрам [TextLayoutParams], располагается через [layout]
 * и рисуется через [draw]. Нажатия обрабатывает [onTouch] (см. TextLayoutTouchManager).
 */
class TextLayout(config: TextLayoutConfig? = null) {

    private val params = TextLayoutParams()
    private var staticLayout: Layout? = null
    private var isLayoutChanged = true
    private var clickListener: ((Context, TextLayout) -> Unit)? = null
    private var customTouchRect: Rect? = null
    private val touchRect = Rect()

    init {
        config?.let { params.it(params) }
    }

    /** Идентификатор разметки (для автотестов и доступности). */
    @IdRes
    var id: Int = View.NO_ID

    /** Описание содержимого для доступности. */
    var contentDescription: CharSequence? = null

    /** Цвета текста по состояниям. */
    var colorStateList: ColorStateList? = null
        @JvmName("updateColorStateList")
        set(value) {
            field = value
            updateTextColor()
        }

    /** Способ обработки касаний текста (ссылки). */
    var movementMethod: SbisMovementMethod? = null

    var isEnabled: Boolean = true
        set(value) {
            field = value
            updateTextColor()
        }

    var isSelected: Boolean = false
        set(value) {
            field = value
            updateTextColor()
        }

    var isPressed: Boolean = false
        set(value) {
            field = value
            updateTextColor()
        }

    /** Текст разметки. */
    val text: CharSequence
        get() = params.text

    /** Краска текста. */
    val textPaint: TextPaint
        get() = params.paint

    /** Максимальное число строк. */
    val maxLines: Int
        get() = params.maxLines

    /** Внутренние отступы. */
    val paddingStart: Int
        get() = params.padding.start
    val paddingTop: Int
        get() = params.padding.top
    val paddingEnd: Int
        get() = params.padding.end
    val paddingBottom: Int
        get() = params.padding.bottom

    /** Видимость разметки: скрытая или пустая (если пустые не показываются) имеет нулевой размер. */
    var isVisible: Boolean
        get() = params.isVisible && (params.isVisibleWhenBlank || params.text.isNotBlank())
        set(value) {
            configure { isVisible = value }
        }

    var left: Int = 0
        private set
    var top: Int = 0
        private set
    val right: Int
        get() = left + width
    val bottom: Int
        get() = top + height

    /** Ширина с отступами. */
    val width: Int
        get() = if (!isVisible) 0 else {
            val layoutWidth = params.layoutWidth
            val content = layoutWidth ?: (getLayout().width + params.padding.start + params.padding.end)
            max(params.minWidth, content)
        }

    /** Высота с отступами. */
    val height: Int
        get() = if (!isVisible) 0 else max(params.minHeight, contentHeight)

    private val contentHeight: Int
        get() = getLayout().height + params.padding.top + params.padding.bottom

    /** Базовая линия первой строки относительно верха родителя. */
    val baseline: Int
        get() = if (!isVisible) 0 else textTop + getLayout().getLineBaseline(0)

    /** Число строк. */
    val lineCount: Int
        get() = if (!isVisible) 0 else getLayout().lineCount

    /** Высота, которую займёт текст в заданных параметрах. */
    val desiredHeight: Int
        get() = if (!isVisible) 0 else max(params.minHeight, contentHeight)

    /** Область касаний: заданная [setStaticTouchRect] или границы разметки. */
    val staticTouchRect: Rect
        get() = customTouchRect ?: touchRect.also { it.set(left, top, right, bottom) }

    private val textTop: Int
        get() {
            val free = height - contentHeight
            val shift = when {
                free <= 0 -> 0
                params.verticalGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL -> free / 2
                params.verticalGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> free
                else -> 0
            }
            return top + params.padding.top + shift
        }

    /**
     * Изменить параметры. Возвращает true, если параметры изменились и разметку нужно перестроить.
     */
    fun configure(config: TextLayoutConfig): Boolean {
        val old = params.snapshot()
        params.config(params)
        val changed = old != params
        if (changed) isLayoutChanged = true
        return changed
    }

    /** Изменить параметры, применив по порядку настройщики [configurers]. Возвращает true, если они изменились. */
    fun configure(vararg configurers: (TextLayoutParams) -> Unit): Boolean =
        configure { params -> configurers.forEach { it(params) } }

    /**
     * Изменить параметры; при [withLayoutChange] изменение требует перестроения разметки.
     * Возвращает true, если параметры изменились.
     */
    fun configure(withLayoutChange: Boolean, config: TextLayoutConfig): Boolean {
        val changed = configure(config)
        if (changed && withLayoutChange) isLayoutChanged = true
        return changed
    }

    /**
     * Построить разметку, предварительно применив [config]. Возвращает true, если она перестроена.
     */
    fun buildLayout(config: TextLayoutConfig? = null): Boolean {
        if (config != null) configure(config)
        val rebuild = isLayoutChanged || staticLayout == null
        if (rebuild) getLayout()
        return rebuild
    }

    /** Построить разметку, предварительно применив по порядку настройщики [configurers]. */
    fun buildLayout(vararg configurers: (TextLayoutParams) -> Unit): Boolean =
        buildLayout { params -> configurers.forEach { it(params) } }

    /** Построить разметку шириной [layoutWidth]. */
    fun buildLayout(layoutWidth: Int): Boolean = buildLayout { it.layoutWidth = layoutWidth }

    /** Текущая построенная разметка текста, или null, если её ещё нет. */
    fun getCurrentLayout(): Layout? = staticLayout

    /** Ширина текста [text] (по умолчанию — текущего) в одну строку, с отступами. */
    fun getDesiredWidth(text: CharSequence? = null): Int =
        ceil(Layout.getDesiredWidth(text ?: params.text, params.paint)).toInt() + params.padding.start + params.padding.end

    /** Ширина, которую займёт разметка при доступной ширине [availableWidth]. */
    fun getPrecomputedWidth(availableWidth: Int? = null): Int {
        if (!isVisible) return 0
        val desired = getDesiredWidth()
        val limited = availableWidth?.let { min(desired, it) } ?: desired
        return max(params.minWidth, params.maxWidth?.let { min(limited, it) } ?: limited)
    }

    /** Расположить разметку в точке ([left], [top]) родителя. */
    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
    }

    /** Нарисовать текст. */
    fun draw(canvas: Canvas) {
        if (!isVisible) return
        val layout = getLayout()
        canvas.save()
        canvas.translate((left + params.padding.start).toFloat(), textTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    /** Задать цвета текста по состояниям. */
    fun setColorStateList(colorStateList: ColorStateList?) {
        this.colorStateList = colorStateList
    }

    /** Задать постоянную область касаний; null возвращает границы разметки. */
    fun setStaticTouchRect(rect: Rect?) {
        customTouchRect = rect
    }

    /** Обработчик нажатия на разметку. */
    fun setOnClickListener(listener: ((Context, TextLayout) -> Unit)?) {
        clickListener = listener
    }

    /** Обработать касание [event] во вью [view]. Возвращает true, если касание обработано. */
    fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!isVisible || !isEnabled) return false
        movementMethod?.let { if (it.onTouchEvent(view, this, event)) return true }
        val listener = clickListener ?: return false
        val inside = staticTouchRect.contains(event.x.toInt(), event.y.toInt())
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = inside
                if (inside) view.invalidate()
                inside
            }
            MotionEvent.ACTION_UP -> {
                val wasPressed = isPressed
                isPressed = false
                if (wasPressed) {
                    view.invalidate()
                    if (inside) listener(view.context, this)
                }
                wasPressed
            }
            MotionEvent.ACTION_CANCEL -> {
                val wasPressed = isPressed
                isPressed = false
                if (wasPressed) view.invalidate()
                wasPressed
            }
            else -> isPressed
        }
    }

    private fun updateTextColor() {
        val colors = colorStateList ?: return
        val states = mutableListOf<Int>()
        if (isEnabled) states += android.R.attr.state_enabled
        if (isSelected) states += android.R.attr.state_selected
        if (isPressed) states += android.R.attr.state_pressed
        params.paint.color = colors.getColorForState(states.toIntArray(), colors.defaultColor)
    }

    private fun getLayout(): Layout {
        staticLayout?.takeIf { !isLayoutChanged }?.let { return it }
        val textWidth = params.layoutWidth
            ?.let { it - params.padding.start - params.padding.end }
            ?: ceil(Layout.getDesiredWidth(params.text, params.paint)).toInt()
        val width = max(0, params.maxWidth?.let { min(textWidth, it - params.padding.start - params.padding.end) } ?: textWidth)
        val layout = StaticLayout.Builder.obtain(params.text, 0, params.text.length, params.paint, width)
            .setAlignment(params.alignment)
            .setIncludePad(params.includeFontPad)
            .setMaxLines(max(1, params.maxLines))
            .setEllipsize(params.ellipsize)
            .setLineSpacing(params.spacingAdd, params.spacingMulti)
            .setBreakStrategy(params.breakStrategy)
            .build()
        staticLayout = layout
        isLayoutChanged = false
        return layout
    }

    /**
     * Параметры разметки текста.
     */
    data class TextLayoutParams(
        var text: CharSequence = "",
        var paint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG),
        var layoutWidth: Int? = null,
        var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END,
        var includeFontPad: Boolean = true,
        var spacingAdd: Float = 0f,
        var spacingMulti: Float = 1f,
        var maxLines: Int = 1,
        var isVisible: Boolean = true,
        var isVisibleWhenBlank: Boolean = true,
        var padding: TextLayoutPadding = TextLayoutPadding(),
        var minWidth: Int = 0,
        var minHeight: Int = 0,
        var maxWidth: Int? = null,
        var verticalGravity: Int = Gravity.TOP,
        var needHighWidthAccuracy: Boolean = false,
        var breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE
    ) {
        /** То же, что [isVisibleWhenBlank]. */
        var visibleWhenBlank: Boolean
            @JvmName("getVisibleWhenBlankAlias")
            get() = isVisibleWhenBlank
            @JvmName("setVisibleWhenBlankAlias")
            set(value) {
                isVisibleWhenBlank = value
            }

        /** То же, что [isVisible]. */
        var visible: Boolean
            @JvmName("getVisibleAlias")
            get() = isVisible
            @JvmName("setVisibleAlias")
            set(value) {
                isVisible = value
            }

        /** То же, что [includeFontPad]. */
        var isIncludeFontPad: Boolean
            @JvmName("isIncludeFontPadAlias")
            get() = includeFontPad
            @JvmName("setIncludeFontPadAlias")
            set(value) {
                includeFontPad = value
            }

        /** Копия параметров с отдельной копией краски, чтобы изменения краски были заметны. */
        internal fun snapshot(): TextLayoutParams = copy(paint = TextPaint(paint))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextLayoutParams) return false
            return text == other.text && paint.equalsForLayout(other.paint) && layoutWidth == other.layoutWidth &&
                alignment == other.alignment && ellipsize == other.ellipsize && includeFontPad == other.includeFontPad &&
                spacingAdd == other.spacingAdd && spacingMulti == other.spacingMulti && maxLines == other.maxLines &&
                isVisible == other.isVisible && isVisibleWhenBlank == other.isVisibleWhenBlank &&
                padding == other.padding && minWidth == other.minWidth && minHeight == other.minHeight &&
                maxWidth == other.maxWidth && verticalGravity == other.verticalGravity &&
                needHighWidthAccuracy == other.needHighWidthAccuracy && breakStrategy == other.breakStrategy
        }

        override fun hashCode(): Int = text.hashCode() * 31 + maxLines

        private fun TextPaint.equalsForLayout(other: TextPaint): Boolean =
            textSize == other.textSize && typeface == other.typeface && color == other.color &&
                letterSpacing == other.letterSpacing && isFakeBoldText == other.isFakeBoldText &&
                textScaleX == other.textScaleX
    }

    /**
     * Внутренние отступы разметки. Начало и конец можно задать и как [start]/[end], и как left/right.
     */
    class TextLayoutPadding(
        start: Int = 0,
        val top: Int = 0,
        end: Int = 0,
        val bottom: Int = 0,
        left: Int = start,
        right: Int = end
    ) {
        val start: Int = left
        val end: Int = right

        override fun equals(other: Any?): Boolean =
            other is TextLayoutPadding && start == other.start && top == other.top && end == other.end && bottom == other.bottom

        override fun hashCode(): Int = ((start * 31 + top) * 31 + end) * 31 + bottom
    }
}
