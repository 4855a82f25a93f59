package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import android.content.res.Resources
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Запросить перестроение вью безопасно: если вью уже в процессе layout, запрос откладывается.
 */
@JvmName("safeRequestLayoutExt")
fun View.safeRequestLayout() {
    if (isInLayout) post { requestLayout() } else requestLayout()
}

/** См. [View.safeRequestLayout]. */
fun safeRequestLayout(view: View) = view.safeRequestLayout()

/** Измерить вью, если она не скрыта. */
fun View.safeMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (visibility != View.GONE) measure(widthMeasureSpec, heightMeasureSpec)
}

/** Расположить вью по измеренному размеру в точке ([left], [top]), если она не скрыта. */
fun View.safeLayout(left: Int, top: Int) {
    if (visibility != View.GONE) layout(left, top, left + measuredWidth, top + measuredHeight)
}

/** Расположить вью по измеренному размеру в точке ([left], [top]); скрытая вью получает нулевой размер. */
fun View.layout(left: Int, top: Int) {
    if (visibility == View.GONE) {
        layout(0, 0, 0, 0)
    } else {
        layout(left, top, left + measuredWidth, top + measuredHeight)
    }
}

/** Расположить [view] по измеренному размеру в точке ([x], [y]); скрытая вью получает нулевой размер. */
@JvmName("layoutView")
fun layout(view: View, x: Int, y: Int) {
    view.layout(x, y)
}

/** Перевод [value] dp в целые пиксели. */
@JvmName("dpResources")
fun Resources.dp(value: Int): Int = dpF(value).roundToInt()

/** Перевод [value] dp в пиксели. */
@JvmName("dpFResources")
fun Resources.dpF(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)

fun dp(resources: Resources, value: Int): Int = resources.dp(value)
fun dpF(resources: Resources, value: Int): Float = resources.dpF(value)
@JvmName("dpContext")
fun Context.dp(value: Int): Int = resources.dp(value)
@JvmName("dpFContext")
fun Context.dpF(value: Int): Float = resources.dpF(value)
@JvmName("dpView")
fun View.dp(value: Int): Int = resources.dp(value)
@JvmName("dpFView")
fun View.dpF(value: Int): Float = resources.dpF(value)

/** Ширина [text] в пикселях, округлённая вверх. */
fun TextPaint.getTextWidth(text: CharSequence): Int = ceil(measureText(text, 0, text.length)).toInt()

/** Ширина текста [textView] в одну строку. */
fun getTextWidth(textView: TextView, text: CharSequence = textView.text): Int = textView.paint.let {
    ceil(it.measureText(text, 0, text.length)).toInt()
}

/** Высота строки текста. */
fun TextPaint.getTextHeight(): Int = fontMetricsInt.let { it.descent - it.ascent }

/**
 * [TextPaint] со сглаживанием, настроенная [config].
 */
class SimpleTextPaint(config: (SimpleTextPaint.() -> Unit)? = null) : TextPaint(ANTI_ALIAS_FLAG) {
    init {
        config?.invoke(this)
    }
}
