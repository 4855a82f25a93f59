/*
 * Widget background shape: NONE, ROUNDED_TOP, ROUNDED_BOTTOM or SOLID, under @Keep.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyWidgetBackgroundType {
    NONE,
    ROUNDED_TOP,
    ROUNDED_BOTTOM,
    SOLID
}
