/*
 * Collects options in a receiver block and builds a StaticLayout from them in one call through
 * createStaticLayout. The constructor is private, so each configurator is created, configured and
 * built once, inside that call.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Построение [StaticLayout] по параметрам.
 */
class StaticLayoutConfigurator private constructor(
    private val text: CharSequence,
    private val paint: TextPaint
) {
    var width: Int = Int.MAX_VALUE
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    var includeFontPad: Boolean = true
    var maxLines: Int = Int.MAX_VALUE
    var ellipsize: TextUtils.TruncateAt? = null

    private fun build(): StaticLayout {
        // Int.MAX_VALUE means no width was set. The layout then gets the text's widest line width,
        // rounded up, so the lines fit without wrapping. Negative widths become zero.
        val layoutWidth = if (width == Int.MAX_VALUE) {
            kotlin.math.ceil(Layout.getDesiredWidth(text, paint)).toInt()
        } else {
            width.coerceAtLeast(0)
        }
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
            .setAlignment(alignment)
            .setIncludePad(includeFontPad)
            .setMaxLines(maxLines)
            .setEllipsize(ellipsize)
            .build()
    }

    companion object {
        /** Построить [StaticLayout] текста [text] краской [paint] с настройками [config]. */
        @JvmStatic
        fun createStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            config: (StaticLayoutConfigurator.() -> Unit)? = null
        ): StaticLayout = StaticLayoutConfigurator(text, paint).apply { config?.invoke(this) }.build()
    }
}
