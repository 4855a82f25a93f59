/*
 * Sets up the address title layout with the shared title paint and no font padding. Because
 * maxLines is Int.MAX_VALUE, the address wraps over as many lines as its width needs, and its
 * height grows with the text.
 */
package ru.obnera.design_company_adapter.company_widgets

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import unnamed.AddressPaints

internal object TitleLayoutConfigurer : (TextLayoutParams, TextLayoutParams) -> Unit {
    override fun invoke(receiver: TextLayoutParams, params: TextLayoutParams) = with(params) {
        paint = AddressPaints.instance.titlePaint()
        includeFontPad = false
        maxLines = Int.MAX_VALUE
    }
}
