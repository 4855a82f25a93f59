/*
 * Parcelable courses settings for a widget. Its lazy stub, with type ALL and both flags false, is
 * what widgets without courses settings receive.
 */
package ru.obnera.models.model.company_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetCoursesSettings(
    val type: WidgetCoursesType,
    val showEmptyWidget: Boolean,
    val isEmptyType: Boolean) : Parcelable {

   companion object {
       val stub: WidgetCoursesSettings by lazy {
           WidgetCoursesSettings(type = WidgetCoursesType.ALL, showEmptyWidget = false, isEmptyType = false)
       }
   }

}
