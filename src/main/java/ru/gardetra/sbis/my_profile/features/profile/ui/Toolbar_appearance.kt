package ru.gardetra.sbis.my_profile.features.profile.ui

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.color.updateToolbarTextStyle
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Установить внешний вид [Toolbar] для телефона в ландшафтной ориентации.
 *
 * @param toolbar зависимость
 * @param context контекст для получения цветовой схемы
 * @param model модель внешнего вида тулбара, определяющая цветовую схему
 */
private fun updatePhoneLandscapeAppearance(
    toolbar: Toolbar,
    context: Context,
    model: ProfileView.ToolbarModel
) {
    // A dark theme gives the DEFAULT icon color, otherwise CONTRAST.
    val toolbarTextStyle = if (model.isDarkTheme) IconColor.DEFAULT else IconColor.CONTRAST
    toolbar.leftIcon.setTextColor(toolbarTextStyle.getValue(context))
}

/**
 * Установить внешний вид [Toolbar] для планшета для любой ориентации устройства.
 *
 * @param toolbar тулбар
 * @param context контекст для получения цветовой схемы
 * @param model модель для определения цветов
 */
private fun updateTabletToolbarAppearance(
    toolbar: Toolbar,
    context: Context,
    model: ProfileView.ToolbarModel
) {
    toolbar.updateToolbarTextStyle(model.isDarkTheme)
    val isOldToolbarDesign = ThemeUtil.getThemeBoolean(
        context,
        R.attr.SbisTopNavigation_isOldToolbarDesign
    )
    val useDarkStatusBarMode = StatusBarHelper.useDarkStatusBarMode(
        ThemeUtil.getHeaderColor(context, isOldToolbarDesign)
    )
    // On tablets the icon color follows the theme header color, not the model.
    val iconColor = if (useDarkStatusBarMode) IconColor.CONTRAST else IconColor.DEFAULT
    toolbar.leftIcon.setTextColor(iconColor.getValue(context))
}

/**
 * Установить внешний вид навигационного тулбара [toolbar] в зависимости от текущей темы и
 * планировки приложения.
 */
internal fun updateToolbarAppearance(
    toolbar: Toolbar,
    context: Context,
    model: ProfileView.ToolbarModel
) {
    // Phones in portrait keep the left icon color unchanged.
    when {
        DeviceConfigurationUtils.isTablet(context) -> updateTabletToolbarAppearance(toolbar, context, model)
        DeviceConfigurationUtils.isLandscape(context) -> updatePhoneLandscapeAppearance(
            toolbar,
            context,
            model
        )
    }
    // Must run after the left icon color is set, because the right icon copies it.
    toolbar.rightIcon1.setTextColor(toolbar.leftIcon.textColors)
}
