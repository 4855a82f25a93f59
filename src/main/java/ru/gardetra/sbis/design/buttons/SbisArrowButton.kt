package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.icon_text.api.TextDrawer
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Круглая кнопка-стрелка листания (назад или вперёд). Стрелка смотрит в сторону того края
 * родителя, к которому кнопка ближе.
 */
class SbisArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }

    init {
        isClickable = true
        isFocusable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = InlineHeight.S.getDimenPx(context)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        circlePaint.color = ContextCompat.getColor(
            context,
            if (isPressed) R.color.sbis_arrow_button_pressed_background else R.color.sbis_arrow_button_background
        )
        canvas.drawCircle(centerX, centerY, minOf(width, height) / 2f, circlePaint)
        iconPaint.color = ContextCompat.getColor(
            context,
            if (isEnabled) R.color.sbis_arrow_button_icon else R.color.sbis_arrow_button_disabled_icon
        )
        iconPaint.textSize = IconSize.S.getDimen(context)
        val parentWidth = (parent as? View)?.width ?: 0
        val icon = if (parentWidth > 0 && left + width / 2 < parentWidth / 2) {
            SbisMobileIcon.Icon.smi_arrowBack
        } else {
            SbisMobileIcon.Icon.smi_ArrowNarrowRight
        }
        val drawer = TextDrawer(icon.character.toString(), iconPaint)
        drawer.draw(canvas, centerX - drawer.width / 2, centerY - drawer.height / 2)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }
}
