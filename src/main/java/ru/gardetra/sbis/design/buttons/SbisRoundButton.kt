/*
 * Draws a round icon button. The controller sizes it as a square of the size's diameter, paints
 * the icon centered and turned by iconRotation, and draws a positive counter near the top-right
 * corner. The view exposes these properties and adds two behaviours that swap the style:
 * rotateForward/rotateBack animate the icon angle and optionally recolor the button, and
 * setZenTheme applies translucent theme colors. Each behaviour saves the style it replaced and
 * restores it when undone. Controller setters invalidate the view only while isAttached is true.
 */
package ru.gardetra.sbis.design.buttons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.SbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonKind
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.icon_text.api.TextDrawer
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport

/**
 * Контроллер [SbisRoundButton]: круг цвета стиля (или без фона) с иконкой в центре и счётчиком.
 */
class SbisRoundButtonController : SbisButtonController<SbisRoundButtonSize>(SbisButtonKind.ROUND, SbisRoundButtonSize.M) {

    var type: SbisRoundButtonType = SbisRoundButtonType.Filled
        set(value) {
            field = value
            // Before attachment the value is only stored and takes effect on the first draw.
            if (isAttached) view.invalidate()
        }

    var icon: SbisButtonIcon? = null
        set(value) {
            field = value
            if (isAttached) view.invalidate()
        }

    var counter: SbisButtonCounter? = null
        set(value) {
            field = value
            if (isAttached) view.invalidate()
        }

    /** Угол поворота иконки в градусах. */
    var iconRotation: Float = 0f
        set(value) {
            field = value
            if (isAttached) view.invalidate()
        }

    private val counterPaint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG)

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        // Ignores both specs and uses the size's global dimension for width and height. For
        // example, a 40 px diameter yields 40 x 40, which the view then resolves against the
        // specs.
        val diameter = size.globalVar.getDimenPx(view.context)
        return diameter to diameter
    }

    override fun hasFilledBackground(): Boolean = type == SbisRoundButtonType.Filled

    override fun drawContent(canvas: Canvas, @ColorInt contentColor: Int) {
        // Uses the smaller side so icon and counter scale with the circle even if the view is not
        // square.
        val diameter = minOf(view.width, view.height).toFloat()
        icon?.let {
            // Without an explicit icon size the glyph is half the diameter, for example 20 px on a
            // 40 px button.
            iconPaint.textSize = it.getSizePx(view.context, diameter / 2)
            // An icon style overrides contentColor; its color state list is passed through
            // colorFor.
            iconPaint.color = it.iconStyle?.getIconColor(view.context)?.let(::colorFor) ?: contentColor
            val drawer = TextDrawer(it.icon, iconPaint)
            // Rotation is wrapped in save/restore so the counter drawn next stays upright.
            canvas.save()
            canvas.rotate(iconRotation, view.width / 2f, view.height / 2f)
            drawer.draw(canvas, (view.width - drawer.width) / 2, (view.height - drawer.height) / 2)
            canvas.restore()
        }
        // A null, zero or negative counter draws nothing. Text height is a quarter of the
        // diameter, for example 10 px on 40 px, and the text is placed flush with the right edge
        // at the top.
        counter?.value?.takeIf { it > 0 }?.let { value ->
            counterPaint.textSize = diameter / 4
            counterPaint.color = contentColor
            val drawer = TextDrawer(value.toString(), counterPaint)
            drawer.draw(canvas, view.width - drawer.width, 0f)
        }
    }
}

/**
 * Круглая кнопка с иконкой.
 */
open class SbisRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val controller: SbisRoundButtonController = SbisRoundButtonController()
) : AbstractSbisButton<SbisRoundButtonSize, SbisRoundButtonController>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    controller
), SbisRoundButtonApi, ZenThemeSupport {

    /** Стиль кнопки до применения зен-темы; возвращается, когда тему снимают. */
    private var styleBeforeZenTheme: SbisButtonStyle? = null

    override var type: SbisRoundButtonType
        get() = controller.type
        set(value) {
            controller.type = value
        }

    override var icon: SbisButtonIcon?
        get() = controller.icon
        set(value) {
            controller.icon = value
        }

    /** Счётчик на кнопке. */
    var counter: SbisButtonCounter?
        get() = controller.counter
        set(value) {
            controller.counter = value
        }

    /** Цвет кнопки, повёрнутой вперёд ([rotateForward]); null - без смены цвета. */
    @ColorInt
    private var rotationColor: Int? = null

    /** Угол, на который [rotateForward] поворачивает иконку. */
    private var rotationAngle = 0f

    private var rotationAnimator: ValueAnimator? = null

    /** Стиль кнопки до поворота вперёд; возвращается при [rotateBack]. */
    private var styleBeforeRotation: SbisButtonStyle? = null

    /** Задать стиль кнопки. */
    @JvmName("applyStyle")
    fun setStyle(style: SbisButtonStyle) {
        this.style = style
    }

    /** Задать иконку кнопки. */
    @JvmName("applyIcon")
    fun setIcon(icon: SbisButtonIcon?) {
        this.icon = icon
    }

    /** Повёрнутая вперёд кнопка закрашивается цветом [color], а её иконка поворачивается на [angle] градусов. */
    fun setRotationParams(@ColorInt color: Int, angle: Float) {
        rotationColor = color
        rotationAngle = angle
    }

    /** Повернуть иконку на угол из [setRotationParams] и закрасить кнопку; [onRotated] - по окончании поворота. */
    fun rotateForward(onRotated: () -> Unit) {
        rotationColor?.let {
            // Saves only the first pre-rotation style, so repeated rotateForward calls do not
            // overwrite it with the rotation color style.
            if (styleBeforeRotation == null) styleBeforeRotation = style
            // Keeps the current icon style so that only the background color changes.
            style = SbisButtonCustomStyle(colorStateList = ColorStateList.valueOf(it), iconStyle = style.iconStyle)
        }
        // Without setRotationParams, rotationColor is null and the angle is 0, so the style is
        // untouched and the icon animates to 0 degrees.
        animateIconRotation(rotationAngle, onRotated)
    }

    /** Вернуть иконку в исходное положение; [onRotated] - по окончании поворота. */
    fun rotateBack(onRotated: () -> Unit) {
        // Restores the style saved by rotateForward, if any, then clears it so the next forward
        // rotation saves afresh.
        styleBeforeRotation?.let { style = it }
        styleBeforeRotation = null
        animateIconRotation(0f, onRotated)
    }

    private fun animateIconRotation(angle: Float, onRotated: () -> Unit) {
        // A running animation is canceled first, and its canceled flag suppresses that animation's
        // onRotated, so only the latest caller's callback fires. The new animation starts from the
        // current angle, which may be mid-way.
        rotationAnimator?.cancel()
        rotationAnimator = ValueAnimator.ofFloat(controller.iconRotation, angle).apply {
            duration = ROTATION_DURATION_MS
            // Each frame writes the angle into the controller, whose setter invalidates the view.
            addUpdateListener { controller.iconRotation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) onRotated()
                }
            })
            start()
        }
    }

    /**
     * Used for accessibility only when no contentDescription is set. An icon without a
     * description, or no icon, gives an empty string.
     */
    override fun provideContentDescription(): String = icon?.contentDescription.orEmpty()

    /** Под зен-темой кнопка полупрозрачная, с иконкой цвета элементов темы. */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // A null model removes the theme, restoring the saved style if there is one.
        if (themeModel == null) {
            styleBeforeZenTheme?.let { style = it }
            styleBeforeZenTheme = null
            return
        }
        // Saves only the first style before theming, so applying a second theme still restores the
        // original when the theme is removed.
        if (styleBeforeZenTheme == null) styleBeforeZenTheme = style
        val colors = themeModel.elementsColors
        style = SbisButtonCustomStyle(
            colorStateList = ColorStateList.valueOf(colors.translucentButtonColor.getColor(context)),
            iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(colors.defaultColor.getColor(context)))
        )
    }
}

/**
 * Shared by forward and backward rotations.
 */
private const val ROTATION_DURATION_MS = 200L
