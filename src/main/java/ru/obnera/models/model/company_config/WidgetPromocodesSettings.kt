/*
 * Parcelable holder for the promocode widget's height mode, whose lazily built stub uses
 * EXPANDABLE.
 */
package ru.obnera.models.model.company_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetPromocodesSettings(
    val heightMode: WidgetHeightMode,
) : Parcelable {
    companion object {
        val stub: WidgetPromocodesSettings by lazy {
            WidgetPromocodesSettings(heightMode = WidgetHeightMode.EXPANDABLE)
        }
    }
}
