/*
 * Renders tabs as a horizontally scrolling row of text views inside one linear container. The view
 * draws a 2 dp line under the selected tab itself. `setTabs` rebuilds the row and clamps the
 * selection. Every styling input — selection, zen theme, old toolbar design, main tab size — ends
 * in `updateSelection`, which recolors and resizes all tabs and requests a redraw. Tab clicks
 * update the selection before notifying the registered click listeners.
 */
package ru.gardetra.sbis.design.tabs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport

/**
 * Вкладки в ряд с прокруткой: выбранная выделена цветом и чертой снизу.
 */
class SbisTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), ZenThemeSupport {

    /**
     * The only child of the scroll view. It holds one text view per tab, in list order, so child
     * index equals tab index.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A plain list: adding the same listener twice makes it run twice per click.
     */
    private val tabClickListeners = mutableListOf<(SbisTabsViewItem) -> Unit>()
    private var tabsChangedListener: ((List<SbisTabsViewItem>) -> Unit)? = null
    private var tabs: List<SbisTabsViewItem> = emptyList()
    private var isOldToolbarDesign = false
    private var zenThemeModel: ZenThemeModel? = null
    /**
     * Null means the selected tab uses the same default size as the others.
     */
    private var mainTabSize: Float? = null

    /** Выбранная вкладка. */
    var selectedTabIndex: Int = 0
        set(value) {
            // The value is not clamped here. An out-of-range index leaves every tab unselected and
            // draws no indicator.
            field = value
            updateSelection()
        }

    init {
        isHorizontalScrollBarEnabled = false
        // Without this, the framework skips `onDraw` for a view group and the underline never
        // appears.
        setWillNotDraw(false)
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Показать вкладки [tabs]. */
    fun setTabs(tabs: List<SbisTabsViewItem>) {
        this.tabs = tabs
        // Removes the old text views, so click handlers from a previous list no longer fire.
        container.removeAllViews()
        val padding = Offset.M.getDimenPx(context)
        tabs.forEachIndexed { index, item ->
            container.addView(TextView(context).apply {
                // Only text parts are shown, joined with a space; other content types are skipped.
                text = item.content.filterIsInstance<SbisTabViewItemContent.Text>()
                    .joinToString(" ") { it.text.getCharSequence(context) }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                setOnClickListener {
                    selectedTabIndex = index
                    // Listeners get the item captured when the list was set, after the selection
                    // has already moved.
                    tabClickListeners.forEach { listener -> listener(item) }
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Keeps the selection in range. For example, index 4 with a new list of 2 tabs becomes 1,
        // and an empty list gives 0. The assignment also styles the new children.
        selectedTabIndex = selectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
        // Fires after the views are built and the selection is styled.
        tabsChangedListener?.invoke(tabs)
    }

    /** Слушатель смены списка вкладок. */
    fun setOnTabsChangedListener(listener: ((List<SbisTabsViewItem>) -> Unit)?) {
        tabsChangedListener = listener
    }

    /** Добавить слушатель нажатия на вкладку. */
    fun addOnTabClickListener(listener: (SbisTabsViewItem) -> Unit) {
        tabClickListeners.add(listener)
    }

    /** Добавлен ли слушатель [listener]. */
    fun hasOnTabClickListener(listener: (SbisTabsViewItem) -> Unit): Boolean = tabClickListeners.contains(listener)

    /** Старое оформление шапки: вкладки цвета текста, а не акцентного цвета. */
    fun setOldToolbarDesign(isOld: Boolean) {
        isOldToolbarDesign = isOld
        updateSelection()
    }

    /** Положение базовой линии текста вкладок от верха. */
    fun setTabTextBaseline(baseline: SbisDimen) {
        // The top padding is the baseline minus the tab font size. For example, a 60 px baseline
        // with 40 px text gives 20 px; anything below 0 becomes 0.
        val top = (baseline.getDimenPx(context) - FontSize.L.getScaleOffDimenPx(context)).coerceAtLeast(0)
        container.setPadding(0, top, 0, 0)
    }

    /** Размер текста выбранной (главной) вкладки, в пикселях. */
    fun setMainTabSize(size: Float) {
        mainTabSize = size
        updateSelection()
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        zenThemeModel = themeModel
        updateSelection()
    }

    private fun updateSelection() {
        val zenColors = zenThemeModel?.elementsColors
        // The selected color comes first from the zen theme, then from the old design setting, and
        // otherwise from the primary style color.
        val selectedColor = when {
            zenColors != null -> zenColors.defaultColor.getColor(context)
            isOldToolbarDesign -> TextColor.DEFAULT.getValue(context)
            else -> StyleColor.PRIMARY.getTextColor(context)
        }
        // Unselected tabs use the zen translucent button color when present, otherwise the label
        // text color.
        val color = zenColors?.translucentActiveButtonColor?.getColor(context) ?: TextColor.LABEL.getValue(context)
        val defaultSize = FontSize.L.getScaleOffDimen(context)
        for (i in 0 until container.childCount) {
            val tab = container.getChildAt(i) as TextView
            tab.setTextColor(if (i == selectedTabIndex) selectedColor else color)
            // Only the selected tab can take `mainTabSize`; every other tab is reset to the
            // default size.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (i == selectedTabIndex) mainTabSize ?: defaultSize else defaultSize)
        }
        // Requests a redraw so the underline moves to the new selection.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no tabs, or a selection out of range, `getChildAt` gives null and nothing is drawn.
        val selected = container.getChildAt(selectedTabIndex) ?: return
        // The underline always uses the primary style color; the zen theme and old design settings
        // only affect the text.
        indicatorPaint.color = StyleColor.PRIMARY.getColor(context)
        // The line is 2 dp thick at the bottom of the view and spans the selected tab's left to
        // right edge.
        val thickness = resources.displayMetrics.density * 2
        canvas.drawRect(
            selected.left.toFloat(),
            height - thickness,
            selected.right.toFloat(),
            height.toFloat(),
            indicatorPaint
        )
    }
}
