/*
 * A SwipeRefreshLayout that, once in its constructor, sets the spinner to the theme's primary icon
 * color and its circle to the contrast background color, both resolved from the given context.
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Обновление содержимого жестом "потянуть вниз" в цветах темы.
 */
class SbisPullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(IconColor.PRIMARY.getValue(context))
        setProgressBackgroundColorSchemeColor(BackgroundColor.CONTRAST.getValue(context))
    }
}
