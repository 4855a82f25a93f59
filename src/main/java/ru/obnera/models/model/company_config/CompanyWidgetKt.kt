/*
 * Converts the generated client CompanyWidget into the app's Parcelable CompanyWidget. The public
 * map copies the strings, maps the enums and each block setting through their own map extensions,
 * and fills the three kind-specific settings through private extractors. Each extractor keeps
 * specialSettings only when it holds that extractor's kind, and otherwise falls back to that
 * kind's stub, so every result carries all three settings.
 */
@file:JvmName("CompanyWidgetKt")

package ru.obnera.models.model.company_config

/**
 * For example, when specialSettings holds courses settings, this returns
 * WidgetAdvertisingSettings.stub, while extractCoursesSettings maps the real value.
 */
private fun extractAdvertisingSettings(widget: ru.evlaria.clients.common.generated.CompanyWidget): WidgetAdvertisingSettings {
    return widget.specialSettings
        ?.takeIf { it.isWidgetAdvertisingSettings() }
        ?.getFieldWidgetAdvertisingSettings()
        ?.map()
        ?: WidgetAdvertisingSettings.stub
}

private fun extractCoursesSettings(widget: ru.evlaria.clients.common.generated.CompanyWidget): WidgetCoursesSettings {
    return widget.specialSettings
        ?.takeIf { it.isWidgetCoursesSettings() }
        ?.getFieldWidgetCoursesSettings()
        ?.map()
        ?: WidgetCoursesSettings.stub
}
private fun extractPromocodesSettings(widget: ru.evlaria.clients.common.generated.CompanyWidget): WidgetPromocodesSettings {
    return widget.specialSettings
        ?.takeIf { it.isWidgetPromocodesSettings() }
        ?.getFieldWidgetPromocodesSettings()
        ?.map()
        ?: WidgetPromocodesSettings.stub
}

/**
 * The widget type is mapped separately from specialSettings, so nothing here checks that a COURSES
 * widget actually carries courses settings.
 */
fun ru.evlaria.clients.common.generated.CompanyWidget.map(): CompanyWidget {
    return CompanyWidget(
        widgetType = widgetType.map(),
        heading = heading,
        headingSize = headingSize.map(),
        headingColor = headingColor,
        backgroundColor = backgroundColor,
        blockSettings = blockSettings.map {
            it.map()
        },
        widgetAdvertisingSettings = extractAdvertisingSettings(this),
        widgetCoursesSettings = extractCoursesSettings(this),
        widgetPromocodesSettings = extractPromocodesSettings(this)
    )
}

fun ru.evlaria.clients.common.generated.CompanyBlockSettings.map(): CompanyBlockSettings {
    return CompanyBlockSettings(
        type = type.map()
    )
}
