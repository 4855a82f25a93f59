/*
 * A fixed-size square view that draws one centered icon-font glyph over a background drawable. The
 * size passed in is used both as the measured width and height and as the text width. setData
 * updates the background and the text, and a relayout is requested only when the text
 * configuration reports a change. The paint comes from a shared ActionTheme that is built once
 * from the first context that asks for it.
 */
package ru.obnera.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.TextPaint
import android.view.View
import ru.obnera.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Only a programmatic constructor taking size exists, so the view can't be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class RoundIconView(
    context: Context,
    private val size: Int = SabyClientsViewUtils.getDp(32)
) : View(context) {

    /**
     * Цветовая тема выбранного действия.
     */
    private val theme = ActionTheme.getInstance(context)

    /**
     * Centered alignment across the full width centers the glyph horizontally; onLayout handles
     * vertical centering.
     */
    private val textLayout: TextLayout =
        TextLayout { constructor ->
            constructor.paint.set(theme.iconTextPaint)
            constructor.includeFontPad = false
            constructor.alignment = Layout.Alignment.ALIGN_CENTER
            constructor.layoutWidth = size
        }

    private val iconBackgroundDefault: Drawable by lazy {
        // Loaded lazily, only when setData runs without a background; the drawable must exist or
        // the !! throws.
        getDrawableFrom(R.drawable.obnera_design_item_action_circle_accent)!!
    }

    override fun onDraw(canvas: Canvas) {
        textLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val dx = 0
        // For example, a size of 96 px with text 60 px tall gives dy = 18, leaving equal space
        // above and below.
        val dy = (size - textLayout.height) / 2
        textLayout.layout(dx, dy)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored; the view is always size by size.
        setMeasuredDimension(size, size)
    }

    fun setData(
        iconText: String,
        iconBackground: Drawable? = iconBackgroundDefault,
        textSize: Float = SabyClientsViewUtils.getDp(20f)
    ) {
        // Passing the same drawable skips reassignment; passing null removes the background.
        if (background != iconBackground) {
            background = iconBackground
        }
        // configure's boolean result decides whether to relayout, so repeated identical data does
        // not trigger one.
        if (textLayout.configure { params ->
                params.text = iconText
                params.paint.textSize = textSize
            }
        ) {
            safeRequestLayout()
        }
    }

    /**
     * Цветовая тема выбранного действия.
     */
    private class ActionTheme private constructor(
        context: Context
    ) {

        /**
         * setData copies this paint's typeface and color into each view's text paint and then sets
         * its own text size.
         */
        val iconTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            // Color comes from the material backgroundColor attribute of the first context that
            // asks for the theme.
            color = context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
        }

        companion object {
            /**
             * Volatile with double-checked locking yields a single instance visible to all
             * threads; contexts passed later have no effect.
             */
            @Volatile
            private var instance: ActionTheme? = null

            /**
             * Получить или создать закэшированный экземпляр цветовой темы [ActionTheme].
             */
            fun getInstance(context: Context): ActionTheme =
                instance ?: synchronized(this) {
                    instance ?: ActionTheme(context).also { instance = it }
                }
        }
    }
}
