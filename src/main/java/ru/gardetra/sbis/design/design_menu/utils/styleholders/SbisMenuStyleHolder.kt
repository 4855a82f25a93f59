/*
 * Reads the menu's sizes, colors and offsets from the theme of a context once, at construction,
 * into plain fields. Nothing is read again later, so an existing instance keeps the values of the
 * context it was built with, and a holder for another theme must be built from that context.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Стили меню, прочитанные из темы [context].
 */
internal class SbisMenuStyleHolder(context: Context) {

    /** Отступы внутри элемента. */
    val itemPaddings = ItemPaddings(context)

    val titleSize: Float = FontSize.M.getScaleOnDimen(context)
    /**
     * Titles and comments are each limited to two lines.
     */
    val titleMaxLines: Int = 2
    @ColorInt
    val titleColor: Int = TextColor.DEFAULT.getValue(context)

    val commentSize: Float = FontSize.XS.getScaleOnDimen(context)
    val commentMaxLines: Int = 2
    @ColorInt
    val commentColor: Int = TextColor.LABEL.getValue(context)

    /**
     * The icon, the submenu arrow and the selection marker all read IconSize.S, but each is a
     * separate field, so one can be changed without the others.
     */
    val iconSize: Float = IconSize.S.getDimen(context)
    @ColorInt
    val iconColor: Int = IconColor.DEFAULT.getValue(context)

    val subMenuArrowIcon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_ArrowSmallRight
    val subMenuArrowIconSize: Float = IconSize.S.getDimen(context)
    @ColorInt
    val subMenuArrowIconColor: Int = IconColor.LABEL.getValue(context)

    val markerSize: Float = IconSize.S.getDimen(context)

    /**
     * The minimum item height is the X2L icon size in pixels, not a text-based height.
     */
    @Px
    val itemMinHeight: Int = IconSize.X2L.getDimenPx(context)
    @ColorInt
    val itemBackgroundPressedColor: Int = BackgroundColor.ACTIVE.getValue(context)

    /** Сдвиг элемента на каждый уровень вложенности. */
    @Px
    val hierarchyOffset: Int = Offset.L.getDimenPx(context)

    /**
     * Divider height and the per-level hierarchy offset both read Offset.L.
     */
    @Px
    val dividerHeight: Int = Offset.L.getDimenPx(context)
    @Px
    val dividerMarginTop: Int = Offset.X3S.getDimenPx(context)
    @Px
    val dividerMarginBottom: Int = Offset.X3S.getDimenPx(context)

    @Px
    val acceptButtonEndMargin: Int = Offset.S.getDimenPx(context)
    @Px
    val panelHeaderStartMargin: Int = Offset.S.getDimenPx(context)
    @ColorInt
    val panelMenuBackgroundColor: Int = BackgroundColor.DEFAULT.getValue(context)
    @Px
    val panelRecyclerWithoutFooterBottomPadding: Int = Offset.L.getDimenPx(context)

    /**
     * This value is read from the module's own dimension resource rather than from a theme
     * attribute like the other fields.
     */
    @Px
    val maxMenuWidthInTablet: Int = context.resources.getDimensionPixelSize(R.dimen.design_menu_max_width_in_tablet)
    @Px
    val shadowHeight: Int = Offset.X2S.getDimenPx(context)
}
