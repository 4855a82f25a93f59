/*
 * Converts each generated bill widget type into the local enum of the same name, one branch per
 * constant.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.BillWidgetType as SabyClientsBillWidgetType

/**
 * Has no else branch, so a constant added to the generated enum makes this fail to compile until
 * it is mapped here.
 */
internal fun SabyClientsBillWidgetType.map() = when (this) {
    SabyClientsBillWidgetType.ABOUT -> BillWidgetType.ABOUT
    SabyClientsBillWidgetType.ADDRESS -> BillWidgetType.ADDRESS
    SabyClientsBillWidgetType.ADVERTISING -> BillWidgetType.ADVERTISING
    SabyClientsBillWidgetType.BONUSES -> BillWidgetType.BONUSES
    SabyClientsBillWidgetType.CERTIFICATES -> BillWidgetType.CERTIFICATES
    SabyClientsBillWidgetType.CONTACTS -> BillWidgetType.CONTACTS
    SabyClientsBillWidgetType.DESC -> BillWidgetType.DESC
    SabyClientsBillWidgetType.FEATURES -> BillWidgetType.FEATURES
    SabyClientsBillWidgetType.NEWS -> BillWidgetType.NEWS
    SabyClientsBillWidgetType.PROMOCODES -> BillWidgetType.PROMOCODES
    SabyClientsBillWidgetType.REVIEWS -> BillWidgetType.REVIEWS
    SabyClientsBillWidgetType.SALE -> BillWidgetType.SALE
    SabyClientsBillWidgetType.SCHEDULE -> BillWidgetType.SCHEDULE
}
