/*
 * Lists the five notification styles. Each one pairs a theme attribute that a host theme may set
 * with the style used when that attribute does not resolve;
 * SbisInfoNotificationFactory.resolveTheme picks between the two.
 */
package ru.gardetra.sbis.design_notification.popup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design_notification.R

/**
 * Стиль всплывающего уведомления: атрибут темы, которым его можно переопределить, и тема по умолчанию.
 */
enum class SbisPopupNotificationStyle(@AttrRes internal val themeAttr: Int, @StyleRes internal val defaultTheme: Int) {
    SUCCESS(R.attr.sbisPopupNotificationSuccessTheme, R.style.SbisPopupNotificationSuccessTheme),
    ERROR(R.attr.sbisPopupNotificationErrorTheme, R.style.SbisPopupNotificationErrorTheme),
    WARNING(R.attr.sbisPopupNotificationWarningTheme, R.style.SbisPopupNotificationWarningTheme),
    INFORMATION(R.attr.sbisPopupNotificationInfoTheme, R.style.SbisPopupNotificationInfoTheme),
    NOTIFICATION(R.attr.sbisPopupNotificationNotificationTheme, R.style.SbisPopupNotificationNotificationTheme)
}
