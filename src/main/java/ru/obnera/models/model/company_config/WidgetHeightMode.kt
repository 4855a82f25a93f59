/*
 * Converts the widget height mode to and from the same-named generated client enum, constant for
 * constant; exhaustive when expressions force each new constant to be mapped here.
 */
package ru.obnera.models.model.company_config

fun WidgetHeightMode.map() = when (this) {
    WidgetHeightMode.CONTENT -> ru.evlaria.clients.common.generated.WidgetHeightMode.CONTENT
    WidgetHeightMode.EXPANDABLE -> ru.evlaria.clients.common.generated.WidgetHeightMode.EXPANDABLE
}

fun ru.evlaria.clients.common.generated.WidgetHeightMode.map() = when (this) {
    ru.evlaria.clients.common.generated.WidgetHeightMode.CONTENT -> WidgetHeightMode.CONTENT
    ru.evlaria.clients.common.generated.WidgetHeightMode.EXPANDABLE -> WidgetHeightMode.EXPANDABLE
}
