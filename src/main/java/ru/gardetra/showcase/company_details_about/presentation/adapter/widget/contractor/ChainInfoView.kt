/*
 * Draws the legal name as a TextLayout of at most two lines, padded 48dp on the left and 12dp on
 * the right, instead of using child views. The name setter reconfigures the layout and asks for a
 * new layout pass only when it changed. onMeasure builds the text for the given width, onLayout
 * places it below the top padding, and onDraw paints it.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.contractor

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.material.R

import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr

/**
 * Кастомный view для отображения юридического названия компании в блоке цепочки.
 */
internal class ChainInfoView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context) {

    init {
        // Must run before textLayout is created below, because its paint reads the lateinit
        // chainInfoTextPaint, which throws if it was never set.
        ChainInfoTheme.init(context)

        this.setBackgroundColor(getColorFromAttr(R.attr.backgroundColor))
        this.foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
    }

    /**
     * Юридическое название компании, которое необходимо отобразить во вью.
     */
    var legalName: String = ""
        set(value) {
            field = value
            // A relayout is requested only when configure returns true, so setting the same name
            // again causes no extra measure pass.
            if (textLayout.configure {
                    text = value
                }) {
                safeRequestLayout()
            }
        }

    private val textLayout = TextLayout {
        paint = ChainInfoTheme.chainInfoTextPaint
        maxLines = 2
        padding = with(SabyClientsViewUtils) {
            TextLayout.TextLayoutPadding(48.dp, 0, 12.dp, 0)
        }
    }.apply {
        id = ru.obnera.design_company_adapter.R.id.obnera_design_company_adapter_chain_info_title_id
    }

    init {
        this.id = ru.obnera.design_company_adapter.R.id.obnera_design_company_adapter_chain_info_id
        AccessibilityTool.configure(this, textLayout)
    }

    override fun onDraw(canvas: Canvas) {
        textLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        textLayout.layout(0, paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        textLayout.buildLayout { maxWidth = width }
        // Height is the text height plus vertical padding; for example, with 12dp of padding on
        // each side the view is 24dp taller than its text.
        setMeasuredDimension(width, paddingTop + textLayout.height + paddingBottom)
    }
}
