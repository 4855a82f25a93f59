/*
 * Mutable bill widget model: the type defaults to SALE, the heading is optional and the settings
 * list starts empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class BillWidget(
    var widgetType: BillWidgetType = BillWidgetType.SALE,
    var heading: String? = null,
    var blockSettings: ArrayList<BillWidgetSettings> = arrayListOf()
)
