/*
 * Extends the base controller for buttons that lay out an optional icon and an optional title in
 * one row. The icon is either a font glyph or a drawable resource. Setting the model applies its
 * style and state and drops the cached text drawers. measure rebuilds the drawers for the
 * available width and returns the content width plus side padding, with the height taken from size
 * or a custom height. drawContent places the row by align and rebuilds the drawers itself only
 * when both are missing.
 */
package ru.gardetra.sbis.design.buttons.icon_text.api

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.design.buttons.base.SbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonKind
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Контроллер кнопки с иконкой и заголовком: хранит [model], измеряет и рисует содержимое в ряд.
 */
abstract class SbisIconAndTextButtonController<SIZE : AbstractHeightModel>(
    kind: SbisButtonKind,
    initialSize: SIZE
) : SbisButtonController<SIZE>(kind, initialSize) {

    /**
     * Once set, it takes precedence over size when heightPx computes the height.
     */
    private var customHeight: AbstractHeight? = null
    /**
     * Loaded from iconDrawable; it stays null if that is 0 or was set before attach, until
     * prepareDrawers loads it.
     */
    private var drawable: Drawable? = null

    /** Выравнивание содержимого в кнопке шире него. */
    var align: HorizontalAlignment = HorizontalAlignment.CENTER
        set(value) {
            // Alignment only shifts content inside the current width, so a redraw is enough.
            field = value
            if (isAttached) view.invalidate()
        }

    /** Модель кнопки. */
    var model: SbisButtonModel = SbisButtonModel()
        set(value) {
            field = value
            // The style and state setters ignore equal values, so reapplying the same model keeps
            // the cached colors.
            style = value.style
            state = value.state
            // Cleared drawers are rebuilt in the next measure, or lazily in drawContent.
            iconDrawer = null
            titleDrawer = null
            if (isAttached) {
                view.requestLayout()
                view.invalidate()
            }
        }

    /** Размер, задающий высоту кнопки. */
    val inlineHeight: SIZE
        get() = size

    /** Иконка кнопки. */
    var icon: SbisButtonIcon?
        get() = model.icon
        set(value) {
            // Goes through the model setter, so changing the icon resets the drawers and relayouts
            // just like a full model change.
            model = model.copy(icon = value)
        }

    /** Иконка-картинка кнопки (0 - нет). */
    @DrawableRes
    var iconDrawable: Int = 0
        set(value) {
            field = value
            // Before attach nothing is loaded here; prepareDrawers loads it later from the stored
            // id.
            drawable = if (value != 0 && isAttached) AppCompatResources.getDrawable(view.context, value) else null
            if (isAttached) view.requestLayout()
        }

    /** Заголовок кнопки. */
    var title: CharSequence?
        get() = model.title?.text
        set(value) {
            // A null title removes it entirely; a new text keeps the current title's size.
            model = model.copy(title = value?.let { SbisButtonTitle(it, model.title?.size) })
        }

    /** Отрисовщик иконки, если она есть. */
    var iconDrawer: TextDrawer? = null
        private set

    /** Отрисовщик заголовка, если он есть. */
    var titleDrawer: TextDrawer? = null
        private set

    /** Текст кнопки для доступности. */
    val accessibilityText: CharSequence?
        get() = model.title?.text ?: model.icon?.contentDescription

    /** Фон кнопки. */
    val backgroundType: SbisButtonBackground
        get() = model.backgroundType

    /** Заголовок из ресурса [value]. */
    fun setTitleRes(@StringRes value: Int) {
        // Does nothing before attach, so the title stays unchanged.
        if (isAttached) title = view.context.getString(value)
    }

    /** Задать высоту кнопки напрямую вместо [size]. */
    fun setInlineHeight(height: AbstractHeight) {
        customHeight = height
        if (isAttached) view.requestLayout()
    }

    /**
     * Needs an attached view for the context.
     */
    private fun heightPx(): Int = (customHeight ?: size.globalVar).getDimenPx(view.context)

    /**
     * Links get no side padding; every other kind gets Offset.M on each side.
     */
    private fun sidePadding(): Float = if (kind == SbisButtonKind.LINK) 0f else Offset.M.getDimen(view.context)

    private fun spacing(): Float = Offset.S.getDimen(view.context)

    private fun prepareDrawers(maxWidth: Float) {
        if (drawable == null && iconDrawable != 0) drawable = AppCompatResources.getDrawable(view.context, iconDrawable)
        val height = heightPx().toFloat()
        val icon = model.icon
        // Icon text size defaults to half the height: a height of 40 gives 20, and a title without
        // its own size gets 16.
        iconPaint.textSize = icon?.getSizePx(view.context, height / 2) ?: height / 2
        titlePaint.textSize = model.title?.size?.globalVar?.getScaleOffDimen(view.context) ?: height * TITLE_TO_HEIGHT
        iconDrawer = icon?.let { TextDrawer(it.icon, iconPaint) }
        // A glyph icon's width wins; a drawable counts as a square of half the height.
        val iconWidth = iconDrawer?.width ?: drawable?.let { height / 2 } ?: 0f
        titleDrawer = model.title?.text?.takeIf { it.isNotEmpty() }?.let {
            // The title's width limit is what is left after the icon and gap, clamped at 0. An
            // empty title gets no drawer.
            TextDrawer(it, titlePaint, (maxWidth - iconWidth - spacing()).coerceAtLeast(0f))
        }
    }

    private fun contentWidth(): Float {
        val iconWidth = iconDrawer?.width ?: drawable?.let { heightPx() / 2f } ?: 0f
        val titleWidth = titleDrawer?.width ?: 0f
        // The gap is added only when both icon and title are present: for an icon of 20 and a
        // title of 60, the width is 80 plus Offset.S.
        val gap = if (iconWidth > 0 && titleWidth > 0) spacing() else 0f
        return iconWidth + gap + titleWidth
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        val available = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            // An unspecified width spec passes no practical limit on to the title.
            Float.MAX_VALUE
        } else {
            View.MeasureSpec.getSize(widthMeasureSpec) - 2 * sidePadding()
        }
        prepareDrawers(available)
        // The result is truncated to Int and raised to the view's minimumWidth.
        val width = (contentWidth() + 2 * sidePadding()).toInt().coerceAtLeast(view.minimumWidth)
        // The height always comes from heightPx; heightMeasureSpec is not consulted.
        return width to heightPx()
    }

    /**
     * Only the BUTTON kind with a Default, Contrast or Gradient background is filled; ROUND and
     * LINK are never filled here.
     */
    override fun hasFilledBackground(): Boolean = kind == SbisButtonKind.BUTTON &&
        backgroundType != SbisButtonBackground.InGroup && backgroundType != SbisButtonBackground.Transparent

    override fun drawContent(canvas: Canvas, @ColorInt contentColor: Int) {
        // Covers a model change with no measure in between, using the real view width minus
        // padding.
        if (iconDrawer == null && titleDrawer == null) prepareDrawers(view.width - 2 * sidePadding())
        val width = contentWidth()
        // CENTER ignores the padding: for a view 200 wide and content 80, drawing starts at 60.
        var left = when (align) {
            HorizontalAlignment.LEFT -> sidePadding()
            HorizontalAlignment.CENTER -> (view.width - width) / 2
            HorizontalAlignment.RIGHT -> view.width - sidePadding() - width
        }
        val height = view.height.toFloat()
        // The icon's own iconStyle overrides the content color and still passes through colorFor,
        // so disabled dimming applies.
        val iconColor = model.icon?.iconStyle?.getIconColor(view.context)?.let { colorFor(it) } ?: contentColor
        iconDrawer?.let {
            iconPaint.color = iconColor
            it.draw(canvas, left, (height - it.height) / 2)
            left += it.width + spacing()
        } ?: drawable?.let {
            // Integer division: a height of 41 gives a 20-pixel square.
            val side = (heightPx() / 2)
            val top = ((height - side) / 2).toInt()
            it.setBounds(left.toInt(), top, left.toInt() + side, top + side)
            // SRC_IN keeps the drawable's shape and paints it fully in the icon color.
            it.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            it.draw(canvas)
            left += side + spacing()
        }
        titleDrawer?.let {
            // The title always uses the content color, never the icon style.
            titlePaint.color = contentColor
            it.draw(canvas, left, (height - it.height) / 2)
        }
    }

    private companion object {
        /**
         * The title text size as a fraction of the button height, used when the title has no size
         * of its own.
         */
        const val TITLE_TO_HEIGHT = 0.4f
    }
}
