package ru.gardetra.sbis.design.filter.content.ui.view

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Фабрика [TextLayout] для ячеек фильтра.
 *
 */
internal object TextLayoutFactory {

    /**
     * Создает линейку для текста пояснения ячейки фильтра.
     *
     * @param context             контекст.
     * @param styleHolder         стили фильтра.
     * @param startOffset         отступ текста от начала линейки.
     */
    fun createLabelTextLayout(
        context: Context,
        styleHolder: FilterContentStyleHolder,
        @Px startOffset: Int,
    ): TextLayout {
        // Each call returns a new layout, so cells do not share paint state.
        return TextLayout {
            paint.typeface = TypefaceManager.getRobotoRegularFont(context)
            // The pixel size is converted to float for Paint.
            paint.textSize = styleHolder.filterItem.labelTextSize.toFloat()
            paint.color = styleHolder.filterItem.labelTextColor
            // Only the start padding is set, and startOffset is in pixels.
            padding = TextLayout.TextLayoutPadding(startOffset)
        }
    }

    /**
     * Создание линейки для заголовка ячейки фильтра.
     *
     * По умолчанию в качестве отступа используется [FilterContentStyleHolder.FilterItem.titleStartPadding],
     * дополнительная конфигурация применяется после этого.
     *
     * @param context             контекст.
     * @param styleHolder         стили фильтра.
     * @param additionalConfig    дополнительная конфигурация.
     */
    fun createTitleTextLayout(
        context: Context,
        styleHolder: FilterContentStyleHolder,
        additionalConfig: (TextLayout.TextLayoutParams.() -> Unit)? = null,
    ) = TextLayout {
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        paint.textSize = styleHolder.filterItem.titleTextSize.toFloat()
        paint.color = styleHolder.filterItem.titleTextColor
        // This default padding can be replaced by additionalConfig.
        padding = TextLayout.TextLayoutPadding(styleHolder.filterItem.titleStartPadding)
        // A blank title takes no space.
        visibleWhenBlank = false
        // This runs last, so it overrides the paint, padding and visibility set above.
        additionalConfig?.invoke(this)
    }
}
