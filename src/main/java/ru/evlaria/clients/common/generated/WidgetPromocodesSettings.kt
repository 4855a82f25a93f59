/*
 * Holds promocodes-widget options: only the height mode, which defaults to CONTENT.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class WidgetPromocodesSettings (
    var heightMode: WidgetHeightMode = WidgetHeightMode.CONTENT,
)
