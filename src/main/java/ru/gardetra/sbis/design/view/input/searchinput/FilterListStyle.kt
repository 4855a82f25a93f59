/*
 * Bundles the pixel sizes and colors for a filter list with a clear button into an immutable value
 * object. The companion factories fill every field by reading theme tokens through the given
 * Context, so a style keeps the values of that Context's theme at creation time and must be
 * rebuilt for another theme. Both factories use the same clear button size, icon size and icon
 * color, text size and read-only text color.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class FilterListStyle(
    @Px val filterListHeight: Int,
    @Px val filterClearButtonSize: Int,
    @Px val filterClearButtonIconSize: Int,
    @Px val filterClearButtonIconColor: Int,
    @Px val filterListPaddingEnd: Int,
    @Px val filterListPaddingStart: Int,
    @Px val filterListTextSize: Int,
    @Px val filterListOffsetEnd: Int,
    @ColorInt val filterListTextColor: Int,
    @ColorInt val filterListTextColorReadOnly: Int,
    @ColorInt val filterListTextColorPressed: Int
) {
    companion object {
        /**
         * Uses zero start and end padding, the X3S inline height for the row and SECONDARY style
         * text color for both the normal and pressed states, so pressing leaves the text color
         * unchanged.
         */
        fun createDefaultStyle(context: Context): FilterListStyle {
            return FilterListStyle(
                filterListHeight = InlineHeight.X3S.getDimenPx(context),
                filterClearButtonSize = InlineHeight.X5S.getDimenPx(context),
                filterClearButtonIconSize = IconSize.S.getDimenPx(context),
                filterClearButtonIconColor = StyleColor.UNACCENTED.getIconColor(context),
                filterListPaddingEnd = 0,
                filterListPaddingStart = 0,
                filterListTextSize = FontSize.M.getScaleOnDimenPx(context),
                filterListOffsetEnd = Offset.X2S.getDimenPx(context),
                filterListTextColor = StyleColor.SECONDARY.getTextColor(context),
                filterListTextColorReadOnly = TextColor.READ_ONLY.getValue(context),
                filterListTextColorPressed = StyleColor.SECONDARY.getTextColor(context)
            )
        }

        /**
         * Differs from the default style by the X4S row height, theme offsets for both paddings,
         * an ST end offset and DEFAULT text color for the normal and pressed states.
         */
        fun createSearchStyle(context: Context): FilterListStyle {
            return FilterListStyle(
                filterListHeight = InlineHeight.X4S.getDimenPx(context),
                filterClearButtonSize = InlineHeight.X5S.getDimenPx(context),
                filterClearButtonIconSize = IconSize.S.getDimenPx(context),
                filterClearButtonIconColor = StyleColor.UNACCENTED.getIconColor(context),
                filterListPaddingEnd = Offset.X2S.getDimenPx(context),
                filterListPaddingStart = Offset.S.getDimenPx(context),
                filterListTextSize = FontSize.M.getScaleOnDimenPx(context),
                filterListOffsetEnd = Offset.ST.getDimenPx(context),
                filterListTextColor = TextColor.DEFAULT.getValue(context),
                filterListTextColorReadOnly = TextColor.READ_ONLY.getValue(context),
                filterListTextColorPressed = TextColor.DEFAULT.getValue(context)
            )
        }
    }
}
