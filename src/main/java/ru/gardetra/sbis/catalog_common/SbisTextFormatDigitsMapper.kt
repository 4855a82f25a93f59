/*
 * Applies number formatting to a decorator config passed in on invocation: grouping, rounding
 * mode, fraction precision, empty-decimal display, and optionally a custom font size and color.
 * Null size or color leaves that setting as the config already holds it.
 */
package ru.gardetra.sbis.catalog_common

import android.content.Context
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.number.RoundMode
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class SbisTextFormatDigitsMapper(
    private val textSize: Int?,
    private val textColor: Int?,
    private val context: Context,
    private val digitFractionCount: Int?,
    private val needShowEmptyDecimals: Boolean
) :
    (NumberDecoratorConfigApi) -> Unit {
    override fun invoke(api: NumberDecoratorConfigApi) {
        api.apply {
            textSize?.let { fontSize = NumberDecoratorFontSize.Custom(SbisDimen.Px(it), SbisDimen.Px(it)) }
            textColor?.let {
                // A color equal to the theme's default is not set as custom, so the existing style
                // stays.
                if (it != FontColorStyle.Defaults.DEFAULT.getColor(context)) {
                    fontColorStyle = (
                        NumberDecoratorFontColorStyle(
                            content = FontColorStyle.Custom(
                                SbisColor.Int(it)
                            )
                        )
                    )
                }
            }
            useGrouping = true
            // Null means 4 digits; toUByte keeps the low 8 bits, so 260 gives 4 and -1 gives 255.
            precision = (digitFractionCount ?: 4).toUByte()
            roundMode = RoundMode.ROUND
            showEmptyDecimals = needShowEmptyDecimals
        }
    }
}
