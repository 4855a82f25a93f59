/*
 * Draws one characteristic string as a single centered text layout and sizes itself to exactly
 * that layout. Kotlin runs init blocks and property initializers in declaration order, so the
 * theme is set up first, then titleLayout is built, and only after that may the second init assign
 * dataText, whose setter reconfigures titleLayout. Measuring, drawing and accessibility all read
 * that same TextLayout.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.companycharacteristicview.CharacteristicsTheme
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout

class CharacteristicView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        // Тема нужна до создания разметки текста.
        CharacteristicsTheme.init(context)
    }

    /**
     * Отображаемые данные хаактеристики.
     */
    var dataText: String = ""
        set(value) {
            field = value
            // A new layout pass is requested only when configure returns true; otherwise the
            // current measured size is kept.
            if (titleLayout.configure { text = dataText }) {
                safeRequestLayout()
            }
        }

    /** Layout для отображения наименования, со стилем наименования данных характеристики. */
    private val titleLayout = TextLayout {
        paint = CharacteristicsTheme.characteristicTextPaint
        alignment = Layout.Alignment.ALIGN_CENTER
        includeFontPad = false
        // The text is inset 12 dp on the left and right and 3 dp on the top and bottom.
        padding = with(SabyClientsViewUtils) {
            TextLayout.TextLayoutPadding(
                horizontalPadding.dp,
                3.dp,
                horizontalPadding.dp,
                3.dp
            )
        }
    }.also { it.id = R.id.obnera_design_company_adapter_characteristic_title_id }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The text is always placed at the view's own origin, whatever bounds the parent assigns.
        titleLayout.layout(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored, so the view is exactly as wide and tall as titleLayout.
        setMeasuredDimension(titleLayout.width, titleLayout.height)
    }

    init {
        // A default id is set only when none was given, for example from XML.
        if (id == NO_ID) {
            id = R.id.obnera_design_company_adapter_characteristic_item
        }

        if (isInEditMode) {
            dataText = "Детская комната"
        }
        AccessibilityTool.configure(this, titleLayout)
    }

    companion object {
        /** Отступ по горизонтали. */
        const val horizontalPadding = 12
    }
}
