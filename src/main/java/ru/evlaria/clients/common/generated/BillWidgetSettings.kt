/*
 * Eight bill widget options, from calories and tips to contacts and schedule.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class BillWidgetSettings {
    CALORIES,
    REVIEW,
    NOMENCLATURE_PHOTO,
    TIPS,
    ADDRESS,
    CONTACTS,
    DESC,
    SCHEDULE
}
