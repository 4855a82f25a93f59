/*
 * Draws a full-width separator line with a circle at its center, holding a glyph from the icon
 * font. The type property resolves icon and background colors once, from either a custom
 * appearance or a styled theme resource, and stores them in fields that onDraw reads; mode only
 * picks the glyph. Highlighted colors are used only for Custom types while pressed and only when
 * the type's isClickableStyle is true. Every drawable state change triggers a redraw.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.content.withStyledAttributes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.cut.CutButtonResType
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonType
import ru.gardetra.sbis.design.buttons.icon_text.api.TextDrawer
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Кнопка-разделитель: линия во всю ширину с круглой кнопкой посередине (развернуть, свернуть, ещё).
 */
class SbisCutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }
    /**
     * Both colors are written only by applyType. They stay 0, fully transparent, when the style
     * resource lacks the attribute.
     */
    private var iconColor = 0
    private var backgroundColor = 0

    /** Иконка кнопки. */
    var mode: SbisCutButtonMode = SbisCutButtonMode.ARROW_DOWN
        set(value) {
            field = value
            invalidate()
        }

    /** Оформление кнопки. */
    var type: SbisCutButtonType = SbisCutButtonType.Accented
        set(value) {
            field = value
            applyType(value)
        }

    init {
        isClickable = true
        // Runs applyType for the default type because a property initializer does not invoke its
        // setter.
        applyType(type)
    }

    private fun applyType(type: SbisCutButtonType) {
        if (type is SbisCutButtonType.Custom) {
            iconColor = type.appearance.iconColor
            backgroundColor = type.appearance.backgroundColor
        } else {
            // Any type that is not Custom is cast to CutButtonResType to get its style resource. A
            // type that is neither throws ClassCastException here.
            context.withStyledAttributes((type as CutButtonResType).style, R.styleable.SbisCutButton) {
                iconColor = getColor(R.styleable.SbisCutButton_sbisCutButtonIconColor, 0)
                backgroundColor = getColor(R.styleable.SbisCutButton_sbisCutButtonBackgroundColor, 0)
            }
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at InlineHeight.S, and the desired width is at least that height so the
        // circle fits. For example, with an EXACTLY 300 px width spec, width becomes 300.
        val height = InlineHeight.S.getDimenPx(context)
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth.coerceAtLeast(height), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        val pressed = isPressed && type.isClickableStyle
        val appearance = (type as? SbisCutButtonType.Custom)?.appearance
        linePaint.color = backgroundColor
        linePaint.strokeWidth = resources.displayMetrics.density
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, linePaint)
        // The circle's diameter equals the view height, so a taller exact height spec enlarges the
        // circle as well.
        circlePaint.color = if (pressed && appearance != null) appearance.highlightedBackgroundColor else backgroundColor
        canvas.drawCircle(centerX, centerY, height / 2f, circlePaint)
        iconPaint.color = if (pressed && appearance != null) appearance.highlightedIconColor else iconColor
        iconPaint.textSize = IconSize.S.getDimen(context)
        // The glyph is centered by offsetting half its measured width and height from the view
        // center.
        val drawer = TextDrawer(mode.icon.character.toString(), iconPaint)
        drawer.draw(canvas, centerX - drawer.width / 2, centerY - drawer.height / 2)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws on press changes so onDraw picks up the highlighted colors.
        invalidate()
    }
}
