/*
 * Builds the text layouts for a search input's filter list: a clear-filter button drawn as an icon
 * glyph, and a line of selected filters. Both go through createTextLayout, which hands a
 * configuration lambda to the TextLayout constructor; the lambda sets paint, text, sizes and
 * padding. The selected-filters layout also gets a ColorStateList after construction, so its text
 * color follows the pressed and disabled states.
 */
package ru.gardetra.sbis.design.view.input.searchinput.util

import android.content.Context
import android.text.Layout
import android.view.Gravity
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayoutConfig
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.view.input.searchinput.FilterListStyle

/**
 * Набор методов создания разметки текста.
 */
internal object TextLayoutFactory {

    /**
     * Создать разметку кнопки очистки фильтра-списка.
     *
     * @return Разметка кнопки.
     * @see SbisMobileIcon.Icon.smi_navBarClose
     */
    fun createClearFilterTextLayout(context: Context, filterListStyle: FilterListStyle) =
        createTextLayout {
            it.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            it.paint.textSize = filterListStyle.filterClearButtonIconSize.toFloat()
            it.paint.color = filterListStyle.filterClearButtonIconColor
            // The icon typeface set above draws this single character as the close glyph, so the
            // two must stay paired.
            it.text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
            // The width adds the end padding to the button size, for example 24 + 16 = 40 px.
            it.minWidth = filterListStyle.run { filterClearButtonSize + filterListPaddingEnd }
            it.minHeight = filterListStyle.filterClearButtonSize
            it.verticalGravity = Gravity.CENTER_VERTICAL
            it.alignment = Layout.Alignment.ALIGN_CENTER
            it.padding = TextLayout.TextLayoutPadding(end = filterListStyle.filterListPaddingEnd)
        }

    /**
     * Создать разметку текста выбранных фильтров с цветом, зависящим от состояния.
     */
    fun createSelectedFiltersTextLayout(context: Context, filterListStyle: FilterListStyle) =
        createTextLayout {
            it.paint.typeface = TypefaceManager.getRobotoRegularFont(context)
            // Caps the size at the pixel value of FontSize.XL from getScaleOffDimenPx; a style
            // size of 60 against an XL of 40 gives 40.
            it.paint.textSize = filterListStyle.filterListTextSize
                .coerceAtMost(FontSize.XL.getScaleOffDimenPx(context)).toFloat()
            it.padding = TextLayout.TextLayoutPadding(start = filterListStyle.filterListPaddingStart)
        }.apply {
            // The argument order is pressed, read-only, default, matching the state order in
            // createColorStateList, which replaces the alpha of the pressed color.
            colorStateList = createColorStateList(
                filterListStyle.filterListTextColorPressed,
                filterListStyle.filterListTextColorReadOnly,
                filterListStyle.filterListTextColor,
            )
        }

    /**
     * Создать разметку фильтра с текстом нужных параметров.
     *
     * @param config Действие с разметкой фильтра.
     * @return Созданная разметка фильтра.
     */
    fun createTextLayout(config: TextLayoutConfig) = TextLayout(config)

}
