/*
 * Draws one chip: a caption, an optional icon glyph and an optional counter, on a background from
 * SbisChipsItemBackgroundHolder. itemConfig and chipsConfig are observable, and each change
 * compares the old and new fields one by one. Only the matching update runs (text, icon, style,
 * view mode, size, read-only state), and then the chip requests layout or just invalidates.
 * onMeasure calls measureContent, which fills occupiedWidth and iconWidth; onLayout reads these to
 * place the icon and title and to compute the counter offsets that onDraw uses. When the width
 * spec is undefined and isNeedShrink is set, maximumWidth is capped by the nearest SbisChipsView
 * ancestor's screen-based width, and the cap is undone on detach.
 */
package ru.gardetra.sbis.design.chips.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewParent

import androidx.annotation.Px
import androidx.core.graphics.withTranslation

import kotlin.math.max
import kotlin.properties.Delegates.observable

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.utils.getDefaultIconSize
import ru.gardetra.sbis.design.chips.utils.getDefaultTitleSize
import ru.gardetra.sbis.design.chips.utils.setPreviewDate
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounterDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.theme.InlineHeightCompatibleView

/**
 * Представление для отрисовки айтема списка чипов
 */
@SuppressLint("ViewConstructor")
class SbisChipsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val styleHolder: SbisChipsItemStyleHolder = SbisChipsItemStyleHolder.Factory.create(context, attrs)
) : View(context, attrs),
    InlineHeightCompatibleView<InlineHeight> {

    /**
     * Можно нажимать
     * вызывает [changeBackground] после изменения
     */
    var isCanPressed: Boolean by observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The background depends on both pressability and selectability, so it is rebuilt on
            // every real change; changeBackground also refreshes the elevation.
            changeBackground()
        }
    }

    /**
     * Можно выбирать
     * вызывает [changeBackground] после изменения
     */
    var isCanSelected: Boolean by observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            changeBackground()
        }
    }

    /**
     * True only when the last onMeasure got a raw width spec of 0 (UNSPECIFIED with size 0) while
     * isNeedShrink was set. Reset on detach.
     */
    private var isMeasureSpecUndefined = false

    /**
     * Ограничение ширины, взятое из ширины экрана, либо null, если оно не применено
     */
    private var screenMaxWidth: Int? = null

    /**
     * Данные из конфигурации чипса
     * Вызывает перерисовку в соответствии с новыми данными
     */
    var itemConfig: SbisChipsItem by observable(
        SbisChipsItem(-1)
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Each field is compared on its own so that only the affected parts are rebuilt. For
            // example, changing only readOnly calls onReadOnlyChanged and requests no layout.
            val isCaptionEquals = oldValue.caption == newValue.caption
            val isTotalCountEquals = oldValue.totalContentCount == newValue.totalContentCount
            val isUnreadCountEquals = oldValue.unreadContentCount == newValue.unreadContentCount
            val isIconEquals = oldValue.icon == newValue.icon
            val isReadOnlyEquals = oldValue.readOnly == newValue.readOnly
            var needMeasure = false
            if (!isCaptionEquals) {
                onTitleChanged()
                needMeasure = true
            }
            if (!isTotalCountEquals) {
                // A null count is passed to the counter as 0.
                counter.unaccentedCounter = newValue.totalContentCount ?: 0
                needMeasure = true
            }
            if (!isUnreadCountEquals) {
                counter.accentedCounter = newValue.unreadContentCount ?: 0
                needMeasure = true
            }
            // An icon change always requests layout below, because iconWidth feeds measureContent
            // and onIconChanged does not request layout itself.
            if (!isIconEquals) onIconChanged()
            // Read-only only toggles the enabled state of the view and the text layouts, so it
            // alone never triggers a new layout.
            if (!isReadOnlyEquals) onReadOnlyChanged()
            if (!isIconEquals || needMeasure) safeRequestLayout(this)
        }
    }

    /**
     * Дополнительная настройка внешнего вида и поведения чипса
     * Вызывает перерисовку в соответствии с новыми данными
     */
    var chipsConfig: SbisChipsConfiguration by observable(SbisChipsConfiguration()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Same per-field approach: a style or view mode change only needs a redraw, while a
            // size change needs a new measure.
            val isStylesEquals = oldValue.style == newValue.style
            val isModesEquals = oldValue.viewMode == newValue.viewMode
            val isSizesEquals = oldValue.size == newValue.size
            val isMaxWidthEquals = oldValue.maxItemWidth == newValue.maxItemWidth
            val isElevationEquals = oldValue.hasShadow == newValue.hasShadow

            var isInvalidate = false
            if (!isStylesEquals) {
                onStyleChanged()
                isInvalidate = true
            }
            if (!isModesEquals) {
                onViewModeChanged()
                isInvalidate = true
            }
            if (!isSizesEquals) {
                onSizeChanged()
            }
            // A null maxItemWidth lifts the limit to Int.MAX_VALUE. The maximumWidth setter
            // requests layout itself.
            if (!isMaxWidthEquals) maximumWidth = newValue.maxItemWidth ?: Int.MAX_VALUE
            if (!isElevationEquals) updateElevation()
            // A size change alters the height and text sizes, so it requests layout. Otherwise the
            // chip is invalidated only if the style or mode changed.
            if (isSizesEquals) {
                if (isInvalidate) invalidate()
            } else {
                safeRequestLayout(this)
            }
        }
    }

    /**
     * Maps the inline height to chipsConfig.size. The setter goes through a copy of chipsConfig so
     * that the observer runs onSizeChanged and requests layout.
     */
    override var inlineHeight
        get() = chipsConfig.size
        set(value) {
            chipsConfig = chipsConfig.copy(size = value)
        }

    /**
     * Максимальная ширина чипа в пикселях
     */
    var maximumWidth = Int.MAX_VALUE
        set(value) {
            // The equality guard avoids redundant layout requests when the same width is set
            // again.
            if (field == value) return
            field = value
            safeRequestLayout(this)
        }

    /**
     * Нужно ли ограничить ширину чипа шириной экрана, если ширина не задана спецификацией измерения
     */
    internal var isNeedShrink = false

    /**
     * Ширина, занимаемая счетчиком, иконкой и текстовой меткой вместе с их отступами
     */
    @Px
    private var occupiedWidth = 0F

    /**
     * Если ширина содержимого меньше минимальной ширины, то горизонтальное выравнивание текста по центру.
     */
    private var isNeedTextAlignCenterHorizontal = false

    /**
     * Смещение по оси `x` на котором располагается [counter]
     */
    private var counterDx = 0F
    /**
     * Смещение по оси `y` на котором располагается [counter]
     */
    private var counterDy = 0F

    /**
     * Счетчик, который рисуется внутри чипса
     */
    private val counter = SbisTextCounterDrawable(context, attrs)

    /**
     * Ширина иконки
     */
    private var iconWidth = 0F

    /**
     * Помощник для отрисовки текста метки
     */
    private val titleTextLayout = TextLayout {
        // getTitleSize reads itemConfig and chipsConfig, which are declared above and so are
        // already initialized when this block runs.
        paint.textSize = getTitleSize()
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
    }
    /**
     * Помощник для отрисовки иконки
     */
    private val iconTextLayout = TextLayout {
        paint.textSize = getIconSize()
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }

    /**
     * Помощник для отрисовки фона чипса
     */
    private val backgroundHolder = SbisChipsItemBackgroundHolder(context, styleHolder, chipsConfig.style)

    /**
     * Initial setup in order: text colors first, then the width limit and padding, the background,
     * the size-dependent values, and the icon and caption content. These reuse the same handlers
     * that the config observers call.
     */
    init {
        titleTextLayout.setColorStateList(
            chipsConfig.style.getTitleColorStateList(
                context,
                itemConfig.caption?.customColor?.getColor(context)
            )
        )
        iconTextLayout.setColorStateList(
            chipsConfig.style.getIconColorStateList(
                context,
                itemConfig.icon?.color?.getColor(context)
            )
        )
        isClickable = true
        maximumWidth = styleHolder.maxWidth
        setHorizontalPadding(styleHolder.horizontalPadding)
        changeBackground()
        onSizeChanged()
        onIconChanged()
        onTitleChanged()
        // Accessibility describes the counter as "unread : total", with null counts spoken as 0.
        AccessibilityTool.configure(this, titleTextLayout, iconTextLayout) {
            "${itemConfig.unreadContentCount ?: 0} : ${itemConfig.totalContentCount ?: 0}"
        }
        // The outline comes from the background and is shifted down by elevationOffsetY, so the
        // shadow falls below the chip.
        outlineProvider = ChipsOutlineProvider(styleHolder.elevationOffsetY)

        setPreviewDate()
    }

    /**
     * Swaps in the drawable that matches the current selectable/pressable pair, then reapplies
     * elevation.
     */
    private fun changeBackground() {
        background = backgroundHolder.changeBackground(isCanSelected, isCanPressed)
        updateElevation()
    }

    /**
     * counterDx and counterDy are computed in onLayout, so this is only valid after a layout pass.
     */
    private fun drawCounter(canvas: Canvas) {
        val dx = counterDx
        val dy = counterDy
        canvas.withTranslation(dx, dy) {
            counter.draw(canvas)
        }
    }

    @Px
    private fun getIconSize(): Float {
        // An explicit icon size wins; otherwise the default icon size for the current chip size is
        // used.
        return (itemConfig.icon?.iconSize?.getDimenPx(context)
            ?: chipsConfig.size.getDefaultIconSize().getDimenPx(context)).toFloat()
    }

    @Px
    private fun getTitleSize(): Float {
        // A custom caption size wins; otherwise the default title size for the current chip size
        // is used.
        return (itemConfig.caption?.customSize?.getScaleOffDimenPx(context)
            ?: chipsConfig.size.getDefaultTitleSize().getScaleOffDimenPx(context)).toFloat()
    }

    /**
     * The counter is shown when either count is non-null and non-zero.
     */
    private val isCounterVisible
        get() = itemConfig.unreadContentCount.isNotNullOrZero() || itemConfig.totalContentCount.isNotNullOrZero()

    /**
     * A shadow is only possible for the Accented style while not selected and enabled.
     * updateElevation also requires hasShadow.
     */
    private val isNeedElevation: Boolean
        get() = chipsConfig.style is SbisChipsBackgroundStyle.Accented && !isSelected && isEnabled

    private fun Int?.isNotNullOrZero() = this != null && this != 0

    /**
     * Измеряет содержимое чипа для определения его ширины
     *
     * @param parentWidth ширина родителя, ограниченная [maximumWidth], либо [maximumWidth],
     * если спецификация не EXACTLY и не AT_MOST
     *
     * @return размер содержимого
     */
    @Px
    private fun measureContent(parentWidth: Int): Int {
        // Space is given out in order: counter, then icon, then the title gets what is left.
        // Example: parentWidth 300, padding 12 and 12, counter 20 plus margin 4, icon 16 plus
        // margin 6. The title may use 300 − 24 − 46 = 230; if it takes 100, the result is 12 + 146
        // + 12 = 170.
        occupiedWidth = when {
            isCounterVisible -> counter.intrinsicWidth.toFloat() + styleHolder.counterStartMargin
            else -> 0F
        }

        iconWidth = iconTextLayout.width.toFloat()
        if (iconWidth != 0F) {
            // The icon-to-caption gap is only added when a caption exists.
            occupiedWidth += iconWidth + if (itemConfig.caption != null) styleHolder.iconStartMargin else 0
        }

        val availableWidth = parentWidth - paddingStart - paddingEnd - occupiedWidth
        // The title's maxWidth is set to the space left after padding, counter and icon.
        titleTextLayout.configure { maxWidth = availableWidth.toInt() }
        occupiedWidth += titleTextLayout.width

        return (paddingStart + occupiedWidth + paddingEnd).toInt()
    }

    @SuppressLint("ResourceType")
    private fun onIconChanged() {
        // The icon color is recomputed because a custom icon color can come with the new icon.
        iconTextLayout.setColorStateList(
            chipsConfig.style.getIconColorStateList(
                context,
                itemConfig.icon?.color?.getColor(context)
            )
        )
        iconTextLayout.configure {
            // With no icon the text is empty. measureContent and onLayout treat a zero icon width
            // as no icon.
            text = itemConfig.icon?.icon?.getString(context).orEmpty()
            paint.textSize = getIconSize()
        }
    }

    /**
     * The argument is ignored: the enabled state always follows !itemConfig.readOnly.
     */
    override fun setEnabled(enabled: Boolean) {
        onReadOnlyChanged()
    }

    private fun onReadOnlyChanged() {
        // Calls super directly so the override above is not re-entered.
        super.setEnabled(!itemConfig.readOnly)
        titleTextLayout.isEnabled = !itemConfig.readOnly
        iconTextLayout.isEnabled = !itemConfig.readOnly
    }

    private fun onSizeChanged() {
        // The chip height equals the dimension of its size, and the background holder gets the
        // same height. The counter's size follows the title size.
        minimumHeight = chipsConfig.size.getDimenPx(context)
        backgroundHolder.changeSize(minimumHeight)
        iconTextLayout.configure { paint.textSize = getIconSize() }
        titleTextLayout.configure { paint.textSize = getTitleSize() }
        counter.counterSize = getTitleSize()
    }

    private fun onStyleChanged() {
        val style = chipsConfig.style
        // Both colors are rebuilt because a style supplies its own color state lists, merged with
        // any custom caption or icon color.
        titleTextLayout.setColorStateList(style.getTitleColorStateList(context, itemConfig.caption?.customColor?.getColor(context)))
        iconTextLayout.setColorStateList(style.getIconColorStateList(context, itemConfig.icon?.color?.getColor(context)))
        // The selected-state look depends on whether the chip can be selected at all.
        backgroundHolder.changeSelectedStyle(style, isCanSelected)
        updateElevation()
    }

    /**
     * The counter size is reset here too, since a custom caption size changes getTitleSize.
     */
    private fun onTitleChanged() {
        titleTextLayout.setColorStateList(
            chipsConfig.style.getTitleColorStateList(
                context,
                itemConfig.caption?.customColor?.getColor(context)
            )
        )
        titleTextLayout.configure {
            text = itemConfig.caption?.caption ?: ""
            paint.textSize = getTitleSize()
        }
        counter.counterSize = getTitleSize()
    }

    private fun onViewModeChanged() {
        backgroundHolder.changeViewMode(chipsConfig.viewMode, chipsConfig.style)
    }

    /**
     * Acts only for an undefined width spec with no explicit limit. It walks up to the nearest
     * SbisChipsView and uses display width minus that container's paddings and margins. Example:
     * 1080 − 32 − 16 = 1032. If there is no such ancestor, nothing changes.
     */
    private fun setMaxWidthEqualsScreenWidthIfNeeded() {
        val resources = context.resources
        if (isMeasureSpecUndefined && maximumWidth == Int.MAX_VALUE) {
            // Ближайший предок-контейнер чипов
            var chipsParent: ViewParent? = parent
            while (chipsParent != null && chipsParent !is SbisChipsView) {
                chipsParent = chipsParent.parent
            }
            chipsParent?.run {
                val paddingWidth = paddingStart + paddingEnd
                val marginWidth = ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                val screenCap = resources.displayMetrics.widthPixels - paddingWidth - marginWidth
                // Stored so that onDetachedFromWindow can tell this cap apart from a width set
                // elsewhere.
                this@SbisChipsItemView.screenMaxWidth = screenCap
                this@SbisChipsItemView.maximumWidth = screenCap
            }
        }
    }

    private fun updateElevation() {
        elevation = if (chipsConfig.hasShadow && isNeedElevation) {
            styleHolder.elevation
        } else {
            0F
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This only takes effect if an earlier onMeasure already flagged an undefined spec; the
        // same call also runs in onMeasure.
        setMaxWidthEqualsScreenWidthIfNeeded()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The limit is reset only if it still equals the cap set here, so a width set later is
        // kept.
        if (screenMaxWidth != null && maximumWidth == screenMaxWidth) maximumWidth = Int.MAX_VALUE
        screenMaxWidth = null
        isMeasureSpecUndefined = false
    }

    override fun setSelected(selected: Boolean) {
        // Chips that cannot be selected ignore selection entirely.
        if (!isCanSelected) return

        super.setSelected(selected)
        titleTextLayout.isSelected = selected
        iconTextLayout.isSelected = selected
        // Elevation depends on isSelected, so it is updated after super.setSelected.
        updateElevation()
        backgroundHolder.changeSelected(selected)
    }

    override fun onDraw(canvas: Canvas) {
        // Positions come from onLayout; the counter is drawn last with its own translation.
        titleTextLayout.draw(canvas)
        iconTextLayout.draw(canvas)
        if (isCounterVisible) {
            drawCounter(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The content is centered only when it was narrower than minimumWidth. Example: width 100
        // and content 60 give dx = 20. Otherwise it starts at paddingStart.
        var dx = when {
            isNeedTextAlignCenterHorizontal -> {
                var occupiedWidth = (titleTextLayout.width +
                    (if (iconWidth != 0F && itemConfig.caption != null) styleHolder.iconStartMargin else 0) +
                    iconWidth).toInt()
                if (isCounterVisible) {
                    occupiedWidth += styleHolder.counterStartMargin + counter.intrinsicWidth
                }
                (width - occupiedWidth) / 2
            }
            else -> paddingStart
        }
        // The title's baseline from this vertical centering is kept so the counter can be aligned
        // to it.
        var dy = ((height - titleTextLayout.height) / 2F).toInt()
        val baselineHeight = dy + titleTextLayout.baseline
        // A LEFT caption puts the title before the icon. Any other value, including a null
        // caption, puts the icon first. dx ends at the right edge of the content.
        when (itemConfig.caption?.position) {
            HorizontalPosition.LEFT -> {
                titleTextLayout.layout(dx, dy)
                dx += titleTextLayout.width
                if (iconWidth != 0F) {
                    dx += if (itemConfig.caption != null) styleHolder.iconStartMargin else 0
                    dy = ((height - iconTextLayout.height) / 2F).toInt()
                    iconTextLayout.layout(dx, dy)
                    dx += iconWidth.toInt()
                }
            }
            else -> {
                if (iconWidth != 0F) {
                    dy = ((height - iconTextLayout.height) / 2F).toInt()
                    iconTextLayout.layout(dx, dy)
                    dx += iconWidth.toInt() + (if (itemConfig.caption != null) styleHolder.iconStartMargin else 0)
                }
                dy = ((height - titleTextLayout.height) / 2F).toInt()
                titleTextLayout.layout(dx, dy)
                dx += titleTextLayout.width
            }
        }

        if (!isCounterVisible) return

        // The counter is first centered vertically, then shifted so its baseline matches the
        // title's. Example: height 32, title height 20 and baseline 15 give 21. A counter of
        // height 16 and baseline 12 gives 8 + 12 = 20, so counterDy = 8 + 1 = 9.
        val centerCounterY = (height - counter.intrinsicHeight) / 2F
        val baseLineCounterHeight = centerCounterY + counter.baseline
        counterDx = (dx + styleHolder.counterStartMargin).toFloat()
        counterDy = centerCounterY + (baselineHeight - baseLineCounterHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        // A raw spec of 0 means UNSPECIFIED mode with size 0.
        isMeasureSpecUndefined = widthMeasureSpec == 0 && isNeedShrink
        setMaxWidthEqualsScreenWidthIfNeeded()
        // For AT_MOST and EXACTLY, the content fits within the smaller of the parent size and
        // maximumWidth. In other modes only maximumWidth bounds it. In every mode the width is the
        // content width, not the spec size.
        var width = when (mode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY -> measureContent(parentWidth.coerceAtMost(maximumWidth))
            else -> measureContent(maximumWidth)
        }
        // Measured before widening, so onLayout knows the content must be centered.
        isNeedTextAlignCenterHorizontal = width < minimumWidth
        width = max(width, minimumWidth)
        // Both sizes are forced exactly. The height is always minimumHeight, as set by
        // onSizeChanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY),
        )
    }

    class ChipsOutlineProvider(
        private val outlineOffsetY: Int
    ) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            // The outline is taken from the current background drawable, then offset vertically on
            // API 22 and above.
            view.background.getOutline(outline)
            @Suppress("ObsoleteSdkInt")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                outline.offset(0, outlineOffsetY)
            }
        }
    }
}
