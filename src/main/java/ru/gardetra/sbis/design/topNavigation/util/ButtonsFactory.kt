/*
 * Builds the round icon buttons and text icons shown in the top navigation bar. Overloads taking
 * SbisTopNavigationView read the view's context and old-design flag, then delegate to
 * context-based overloads, so buttons and standalone icons share one icon-building routine. The
 * old-design flag switches style, button type and icon colour together. Old design gets
 * secondaryButtonStyle, a transparent button and the default text colour; the new design gets
 * iconBtnDefaultStyle, a filled button and the custom or secondary icon colour.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Фабрика кнопок, отображенных в тулбаре
 *
 */
internal object ButtonsFactory {

    /**
     * Кнопка у навбара по умолчанию
     *
     * @param view представление навбара
     * @param icon иконка
     * @param customIconColor цвет иконки
     */
    fun createDefaultButton(
        view: SbisTopNavigationView,
        icon: PlatformSbisString,
        customIconColor: SbisColor? = null
    ): SbisRoundButton {
        return createDefaultButton(view.currContext, view.isOldToolbarDesign, icon, customIconColor)
    }

    /**
     * Кнопка дефолтного стиля у тулбара
     *
     * @param context контекст
     * @param isOldToolbarDesign true, если тулбар старого дизайна
     * @param icon иконка кнопки
     */
    internal fun createDefaultButton(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: PlatformSbisString,
        customIconColor: SbisColor? = null
    ): SbisRoundButton {
        val button = SbisRoundButton(context)
        // Resolved on every call but only applied to the icon when isOldToolbarDesign is true.
        val oldToolbarIconTextColor = TextColor.DEFAULT.getValue(context)

        button.style =
            if (isOldToolbarDesign) secondaryButtonStyle
            else iconBtnDefaultStyle

        // A customIconColor passed here only takes effect in the new design, because the old
        // design always tints with the default text colour.
        button.icon = createDefaultTextIcon(context, isOldToolbarDesign, icon, oldToolbarIconTextColor, customIconColor)

        // Transparent for the old design and Filled for the new one, matching the style chosen
        // above.
        button.type =
            if (isOldToolbarDesign) SbisRoundButtonType.Transparent
            else SbisRoundButtonType.Filled

        // Size S is applied to every button regardless of design.
        button.size = SbisRoundButtonSize.S

        return button
    }

    /**
     * Создает стандартную иконку, отображённую в тулбаре
     *
     * @param view представление самого тулбара
     * @param icon иконка
     */
    fun createDefaultTextIcon(view: SbisTopNavigationView, icon: PlatformSbisString): SbisButtonTextIcon {
        val oldToolbarIconTextColor = TextColor.DEFAULT.getValue(view.currContext)
        // No customIconColor is forwarded, so a new-design icon from this overload always gets the
        // secondary style icon colour.
        return createDefaultTextIcon(view.currContext, view.isOldToolbarDesign, icon, oldToolbarIconTextColor)
    }

    private fun createDefaultTextIcon(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: PlatformSbisString,
        oldToolbarIconTextColor: Int,
        customIconColor: SbisColor? = null
    ): SbisButtonTextIcon {
        // Falls back to the secondary icon colour when no custom colour is given; for example, a
        // null customIconColor gives StyleColor.SECONDARY's icon colour.
        val iconColor = customIconColor?.getColor(context) ?: StyleColor.SECONDARY.getIconColor(context)
        // A single-colour ColorStateList gives the icon the same tint in every button state.
        val btnIconStyle: SbisButtonIconStyle =
            if (isOldToolbarDesign) SbisButtonIconStyle(ColorStateList.valueOf(oldToolbarIconTextColor))
            else SbisButtonIconStyle(ColorStateList.valueOf(iconColor))
        return SbisButtonTextIcon(
            icon = icon.getCharSequence(context),
            size = SbisButtonIconSize.X2L,
            iconStyle = btnIconStyle
        )
    }

    /**
     * Used as the new-design button style; it pairs the buttons library's secondary button and
     * link themes with the top navigation icon button style.
     */
    val iconBtnDefaultStyle = SbisButtonResourceStyle(
        R.attr.secondarySbisButtonTheme,
        R.style.SbisButtonDefaultSecondaryTheme,
        0,
        ru.gardetra.sbis.design.topNavigation.R.style.SbisTopNavigationIconButtonStyle,
        R.attr.secondarySbisLinkButtonTheme,
        R.style.SbisLinkButtonDefaultSecondaryTheme
    )
}
