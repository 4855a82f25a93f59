/*
 * Holds one widget-settings choice for a company block, defaulting to ADDRESS.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyBlockSettings(
    var type: CompanyWidgetSettings = CompanyWidgetSettings.ADDRESS
)
