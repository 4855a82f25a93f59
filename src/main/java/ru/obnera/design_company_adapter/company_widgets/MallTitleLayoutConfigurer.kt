/*
 * Sets up the single-line mall title layout by writing the shared mall title paint, a one-line
 * limit and no font padding into the second params argument.
 */
package ru.obnera.design_company_adapter.company_widgets

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import unnamed.AddressPaints

internal object MallTitleLayoutConfigurer : (TextLayoutParams, TextLayoutParams) -> Unit {
    override fun invoke(receiver: TextLayoutParams, params: TextLayoutParams) = with(params) {
        paint = AddressPaints.instance.mallTitlePaint()
        maxLines = 1
        includeFontPad = false
    }
}
