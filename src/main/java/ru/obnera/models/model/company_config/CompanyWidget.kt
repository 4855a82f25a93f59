/*
 * Parcelable app-side model of one company widget, holding its type, optional heading and colour
 * strings, heading size, block settings and three non-null settings objects, one per special
 * widget kind.
 */
package ru.obnera.models.model.company_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyWidget(
    val widgetType: CompanyWidgetType,
    val heading: String?,
    val headingSize: WidgetHeadingSizeType,
    val headingColor: String?,
    val backgroundColor: String?,
    val blockSettings: List<CompanyBlockSettings>,
    val widgetAdvertisingSettings: WidgetAdvertisingSettings,
    val widgetCoursesSettings: WidgetCoursesSettings,
    val widgetPromocodesSettings: WidgetPromocodesSettings
) : Parcelable
