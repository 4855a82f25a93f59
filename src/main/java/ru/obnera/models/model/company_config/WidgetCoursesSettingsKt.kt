/*
 * Maps generated courses settings to the app model, converting only the type and always setting
 * both flags to false.
 */
@file:JvmName("WidgetCoursesSettingsKt")

package ru.obnera.models.model.company_config

fun ru.evlaria.clients.common.generated.WidgetCoursesSettings.map(): WidgetCoursesSettings {
    return WidgetCoursesSettings(
        type = type.map(),
        showEmptyWidget = false,
        isEmptyType = false
        )
}
