/*
 * Draws a company details list header row straight onto its canvas without child views: an icon, a
 * title and a tappable text that counts the hidden entries. setData configures the three
 * TextLayouts and asks for a new layout when any of them changed. onMeasure builds the title to
 * fit the width that is left over, layoutChildren puts the layouts in one row, and onDraw paints
 * them. iconWidth is set in setData and used by both measuring and layout as the title's start
 * offset. Touches go through a touch manager before the frame's own handling.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import unnamed.TextPaintProvider

/**
 * Кастомная вью для отоброжения списков для бейс тайла.
 */
@SuppressLint("ViewConstructor")
internal class BaseCompanyDetailsHolderView(
    context: Context,
    private var onMoreClick: () -> Unit = {}
) : FrameLayout(context) {

    // This init block is above the property initializers, and Kotlin runs them in order, so the
    // paint provider is set up before the TextLayouts below are created with configurators that
    // read its paints.
    init {
        id = R.id.obnera_design_company_adapter_base_id
        TextPaintProvider.instance.init(context)
        setHorizontalPadding(SabyClientsViewUtils.getDp(12))
        setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        // The selectable background is set as the foreground, so the press feedback is drawn over
        // the canvas content.
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
    }

    /**
     * Иконка блока.
     */
    private val iconLayout = TextLayout(IconLayoutConfigurator).apply {
        id = R.id.obnera_design_company_adapter_base_icon_id
    }

    /**
     * Наименование блока.
     */
    private val titleLayout = TextLayout(TitleLayoutConfigurator).apply {
        id = R.id.obnera_design_company_adapter_base_title_id
    }

    /**
     * Текст сколько еще записей скрыто.
     */
    private val moreLayout = TextLayout(HiddenMoreConfigurator)

    /**
     * Менеджер тач-событий. Служит для детекта нажатий по тексту скрытых записей.
     */
    private val touchManager = TextLayoutTouchManager(this, arrayOf(moreLayout))

    /**
     * Ширина иконки.
     */
    var iconWidth = 0

    /**
     * Прокладываем вью на канвасе.
     */
    private fun layoutChildren() {
        // verticalCenter holds the tallest of the three heights, and the icon and the title are
        // each centred within it. For example, an icon of 24px and a title of 20px give 24, so the
        // icon sits at paddingTop and the title at paddingTop + 2.
        val verticalCenter = maxOf(iconLayout.height, titleLayout.height, moreLayout.height)
        val iconVerticalOffset = paddingTop + (verticalCenter - iconLayout.height) / 2
        iconLayout.layout(paddingStart, iconVerticalOffset)
        val titleVerticalOffset = paddingTop + (verticalCenter - titleLayout.height) / 2
        titleLayout.layout(paddingStart + iconWidth, titleVerticalOffset)
        // The hidden-count text is not centred on its own: it starts at the title's right edge and
        // shares the title's top.
        moreLayout.layout(titleLayout.right, titleLayout.top)
    }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        titleLayout.draw(canvas)
        moreLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutChildren()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The title gets the width left after the padding, the icon indent and the hidden-count
        // text. For example, a width of 360 with paddings of 12 and 12, an iconWidth of 40 and a
        // moreLayout width of 60 gives 236.
        val titleAndMoreWidthConstraint = width - paddingStart - paddingEnd - iconWidth - moreLayout.width
        titleLayout.buildLayout(LayoutWidthConfigurator(titleAndMoreWidthConstraint))
        val verticalCenter = maxOf(iconLayout.height, titleLayout.height, moreLayout.height)
        // The height is the tallest layout plus the vertical padding, and the width from the spec
        // is used as it is, whatever its mode.
        val height = verticalCenter + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    // The touch manager sees each event first, so taps on the hidden-count text reach its
    // listener, and other touches fall through to the FrameLayout handling.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = touchManager.onTouch(this, event)
            || super.onTouchEvent(event)

    /**
     * Настройка отоброжения.
     *
     * @param icon текст иконки
     * @param title текст наименования
     * @param moreCount количество скрытых записей
     * @param hasIcon признак отоброжения иконки
     * @param titleMaxLines количество линий наименования
     */
    fun setData(icon: String, title: String, moreCount: Int, hasIcon: Boolean, titleMaxLines: Int = 1) {
        // All three configure results are collected in a list before any of them is checked, so
        // every layout gets configured, whereas a chain of || would skip the rest after the first
        // true.
        val anyLayoutChanged = listOf(iconLayout.configure(IconTextConfigurator(icon, hasIcon)),
            titleLayout.configure(TitleConfigurator(title, titleMaxLines)),
            moreLayout.configure {
                it.text = context.getString(R.string.obnera_design_company_adapter_more_title, moreCount)
                // The hidden-count text is shown only when moreCount is above zero.
                it.visible = moreCount > 0
            }).any { it }
        moreLayout.setOnClickListener { _, _ -> onMoreClick.invoke() }
        // When the icon is hidden, the desired width of the icon text is used, so the title keeps
        // the same indent as when the icon is shown.
        iconWidth = if (hasIcon) iconLayout.width else iconLayout.getDesiredWidth(icon)
        // A new layout is requested only before the first measure or when some layout changed.
        if (measuredWidth == 0 || anyLayoutChanged) safeRequestLayout()

        // Only the title and the icon are passed to the accessibility tool, so the hidden-count
        // text is left out.
        AccessibilityTool.configure(this, *arrayOf(titleLayout, iconLayout))
    }

    /**
     * Конфигуратор текста скрытых записей.
     */
    private object HiddenMoreConfigurator : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
            params.paint = TextPaintProvider.instance.morePaint()
            params.padding = TextLayout.TextLayoutPadding(SabyClientsViewUtils.getDp(12))
            // The text stays hidden until setData sets its visibility from moreCount.
            params.visible = false
            params.includeFontPad = false
        }
    }

    /**
     * Конфигуратор текста наименования блока.
     */
    private object TitleLayoutConfigurator : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
            params.paint = TextPaintProvider.instance.titlePaint()
            params.padding = TextLayout.TextLayoutPadding(SabyClientsViewUtils.getDp(12))
            params.includeFontPad = false
        }
    }

    /**
     * Конфигуратор текста иконки.
     */
    private object IconLayoutConfigurator : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
            params.paint = TextPaintProvider.instance.iconPaint()
        }
    }

    private class TitleConfigurator(
        private val text: String,
        private val maxLines: Int
    ) : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
            params.text = text
            params.maxLines = maxLines
        }
    }

    private class IconTextConfigurator(
        private val text: String,
        private val visible: Boolean
    ) : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
            params.text = text
            params.visible = visible
        }
    }

    /** @SelfDocumented */
    private class LayoutWidthConfigurator(
        private val width: Int
    ) : (TextLayout.TextLayoutParams) -> Unit {
        override fun invoke(params: TextLayout.TextLayoutParams) {
            // onMeasure uses this to limit the title width before buildLayout.
            params.layoutWidth = width
        }
    }
}
