/*
 * Resolves the info box's text, cross icon, border, pointer and container sizes and colors from a
 * Context once, when the holder is built, so the layout reads them as plain fields. Most values
 * come from design-library theme enums or attributes. The companion object has two margin sets
 * that need no context, and a theme check that picks the glow alpha.
 */
package ru.gardetra.sbis.design.info_box.utils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.utils.getDimenPx

/**
 * Класс для хранения сгруппированных стилей дизайн библиотеки и констант для использовения в [InfoBoxFrameLayout]
 */
internal class InfoBoxStyleHolder(context: Context) {

    @Px
    internal val textSize: Float = FontSize.L.getScaleOnDimen(context)
    @ColorInt
    internal val textColor: Int = TextColor.DEFAULT.getValue(context)
    @ColorInt
    internal val linkTextColor: Int = TextColor.LINK.getValue(context)

    internal val crossIcon: String = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
    @Px
    internal val crossIconSize: Float = IconSize.X2L.getScaleOnDimen(context)
    @ColorInt
    internal val crossIconColor: Int = IconColor.LABEL.getValue(context)
    internal val crossIconTypeFace: Typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    /**
     * Two offsets are added in whole pixels. For example, if Offset.M resolves to 12 px and
     * Offset.X3S to 4 px, the padding is 16 px.
     */
    @Px
    internal val crossIconPadding: Int =
        Offset.M.getDimenPx(context) + Offset.X3S.getDimenPx(context)

    @ColorInt
    internal val backgroundGradientEndColor = BackgroundColor.STACK.getValue(context)
    /**
     * Read from the popupMaxWidthMenuPopup theme attribute as a pixel value.
     */
    internal val maxContainerWidthInTablet =
        context.getDimenPx(R.attr.popupMaxWidthMenuPopup)

    /**
     * Unlike the fields above that use getDimenPx, this value and the next two are read with
     * getDimen.
     */
    @Px
    internal val borderWidth = BorderThickness.S.getDimen(context)
    @Px
    internal val pointerSideOffset = Offset.L.getDimen(context)
    @Px
    internal val borderRadius = BorderRadius.X2S.getDimen(context)
    internal val borderGradientAlpha = 89

    /**
     * Starts at 0, and only code inside this class can reassign it.
     */
    @ColorInt
    internal var borderGradientEndColor: Int = 0
        private set

    /**
     * Uses integer division, so the default pointer is half as tall as it is wide. A 9 px width
     * gives a height of 4 px.
     */
    @Px
    internal val pointerHeightDefault = InlineHeight.X7S.getDimenPx(context) / 2
    @Px
    internal val pointerWidthDefault = InlineHeight.X7S.getDimenPx(context)

    companion object {
        // Made from theme attribute references that are not yet resolved, so it can live in the
        // companion object with no context.
        val defaultContainerOffsets = SbisOffsets.Margins(
            SbisDimen.Attr(R.attr.offset_s),
            SbisDimen.Attr(R.attr.offset_m)
        )
        // The same as the default margins, but one side uses a dedicated dimension resource to
        // leave room for the close cross.
        val defaultContainerOffsetsWithCross = SbisOffsets.Margins(
            SbisDimen.Attr(R.attr.offset_m),
            SbisDimen.Attr(R.attr.offset_s),
            SbisDimen.Res(ru.gardetra.sbis.design.info_box.R.dimen.design_info_box_container_right_margin_with_cross),
            SbisDimen.Attr(R.attr.offset_s)
        )

        private const val RADIAL_GRADIENT_ALPHA_FOR_DARK = 41
        private const val RADIAL_GRADIENT_ALPHA_FOR_LIGHT = 20

        /**
         * Возвращает полупрозрачность для тени/свечения в зависимости от текущей темы.
         */
        internal fun getAlphaByTheme(context: Context): Int {
            val value = TypedValue()
            // Uses resolveRefs = true, so an attribute that points at another resource is followed
            // to its final value.
            context.theme.resolveAttribute(R.attr.isDark, value, true)
            // The theme counts as dark only when the attribute resolves to a boolean that is true.
            // If the attribute is missing, or is not a boolean, the light alpha is returned.
            val isCurrentThemeDark =
                value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
            return if (isCurrentThemeDark) RADIAL_GRADIENT_ALPHA_FOR_DARK else RADIAL_GRADIENT_ALPHA_FOR_LIGHT
        }
    }
}
