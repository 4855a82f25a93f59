package ru.gardetra.sbis.segmented_control.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.segmented_control.item.api.SbisSegmentedControlItemApi
import ru.gardetra.sbis.segmented_control.item.api.SbisSegmentedControlItemController
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlCounter
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlIcon
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlTitle
import ru.gardetra.sbis.segmented_control.utils.drawers.ControlTextComponentDrawer
import ru.gardetra.sbis.segmented_control.utils.drawers.CounterDrawer
import ru.gardetra.sbis.segmented_control.utils.drawers.TextDrawer

/**
 * Элемент селектора: иконка, заголовок и счётчик в ряд, по центру.
 */
class SbisSegmentedControlItemView internal constructor(
    context: Context,
    private val controller: SbisSegmentedControlItemController
) : View(context), SbisSegmentedControlItemApi by controller {

    constructor(context: Context) : this(context, SbisSegmentedControlItemController())

    /** Размер элемента: размер заголовка и иконки. */
    enum class Size(val titleSize: FontSize, val iconSize: IconSize) {
        /** Маленький. */
        S(FontSize.S, IconSize.S),

        /** Средний. */
        M(FontSize.M, IconSize.M),

        /** Большой. */
        L(FontSize.L, IconSize.L)
    }

    /** Размер элемента. */
    var size: Size = Size.M

    private var icon: ControlTextComponentDrawer? = null
    private var title: ControlTextComponentDrawer? = null
    private var counter: ControlTextComponentDrawer? = null
    private var textColors: ColorStateList? = null
    private var iconColors: ColorStateList? = null
    private val spacing = Offset.XS.getDimenPx(context)
    private val horizontalPadding = Offset.M.getDimenPx(context)

    init {
        controller.attach(this)
    }

    /** Задаёт иконку; true, если отрисовка изменилась. */
    internal fun updateIcon(newIcon: SbisSegmentedControlIcon?, size: IconSize): Boolean {
        icon = newIcon?.let {
            TextDrawer(it.icon.character.toString(), size.getDimen(context), TypefaceManager.getSbisMobileIconTypeface(context))
        }
        applyColors()
        return true
    }

    /** Задаёт заголовок; true, если отрисовка изменилась. */
    internal fun updateTitle(newTitle: SbisSegmentedControlTitle?, size: FontSize): Boolean {
        title = newTitle?.let { TextDrawer(it.text, size.getScaleOffDimen(context)) }
        applyColors()
        return true
    }

    /** Задаёт счётчик; true, если отрисовка изменилась. */
    internal fun updateCounter(newCounter: SbisSegmentedControlCounter?, size: FontSize): Boolean {
        counter = newCounter?.takeIf { it.count > 0 }?.let {
            CounterDrawer(it.count.toString(), size.getScaleOffDimenPx(context))
        }
        applyColors()
        return true
    }

    /** Обновляет описание для специальных возможностей. */
    internal fun updateAccessibilityText(title: SbisSegmentedControlTitle?, counter: SbisSegmentedControlCounter?) {
        contentDescription = listOfNotNull(title?.text, counter?.count?.takeIf { it > 0 }?.toString())
            .joinToString(" ")
    }

    /** Применяет выбор и цвета текста и иконки. */
    internal fun onSelectedChanged(isSelected: Boolean, textColors: ColorStateList, iconColors: ColorStateList) {
        this.textColors = textColors
        this.iconColors = iconColors
        this.isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        val changed = selected != isSelected
        super.setSelected(selected)
        if (changed) controller.onSelectedChanged(selected)
        applyColors()
    }

    private fun parts() = listOfNotNull(icon, title, counter)

    private fun applyColors() {
        val state = drawableState
        textColors?.getColorForState(state, textColors!!.defaultColor)?.let { color ->
            title?.setTint(color)
            counter?.setTint(color)
        }
        iconColors?.getColorForState(state, iconColors!!.defaultColor)?.let { icon?.setTint(it) }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parts = parts()
        val available = MeasureSpec.getSize(widthMeasureSpec) - 2 * horizontalPadding
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            title?.maxWidth = (available - (icon?.getWidth() ?: 0f) - (counter?.getWidth() ?: 0f) -
                spacing * (parts.size - 1)).coerceAtLeast(0f)
        }
        val contentWidth = parts.sumOf { it.getWidth().toDouble() }.toInt() + spacing * (parts.size - 1).coerceAtLeast(0)
        val contentHeight = parts.maxOfOrNull { it.getHeight() }?.toInt() ?: 0
        setMeasuredDimension(
            resolveSize(contentWidth + 2 * horizontalPadding, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val parts = parts()
        val contentWidth = parts.sumOf { it.getWidth().toDouble() }.toFloat() + spacing * (parts.size - 1).coerceAtLeast(0)
        var x = (width - contentWidth) / 2
        parts.forEach {
            canvas.save()
            canvas.translate(x, (height - it.getHeight()) / 2)
            it.draw(canvas)
            canvas.restore()
            x += it.getWidth() + spacing
        }
    }
}
