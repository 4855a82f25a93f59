/*
 * Builds promocode widget settings from the generated client object, converting its height mode.
 */
@file:JvmName("WidgetPromocodesSettingsKt")

package ru.obnera.models.model.company_config

fun ru.evlaria.clients.common.generated.WidgetPromocodesSettings.map() =
    WidgetPromocodesSettings(
        heightMode = heightMode.map()
    )
