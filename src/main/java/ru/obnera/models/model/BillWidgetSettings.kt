/*
 * Converts the generated bill widget settings into the local enum and then into company widget
 * settings. Both conversions are when expressions with one branch per constant.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.BillWidgetSettings as SabyClientsBillWidgetSettings
import ru.obnera.models.model.company_config.CompanyWidgetSettings

/**
 * Has no else branch, so a constant added to the generated enum stops this from compiling until a
 * branch is added.
 */
internal fun SabyClientsBillWidgetSettings.map() = when (this) {
    SabyClientsBillWidgetSettings.CALORIES -> BillWidgetSettings.CALORIES
    SabyClientsBillWidgetSettings.REVIEW -> BillWidgetSettings.REVIEW
    SabyClientsBillWidgetSettings.NOMENCLATURE_PHOTO -> BillWidgetSettings.NOMENCLATURE_PHOTO
    SabyClientsBillWidgetSettings.TIPS -> BillWidgetSettings.TIPS
    SabyClientsBillWidgetSettings.ADDRESS -> BillWidgetSettings.ADDRESS
    SabyClientsBillWidgetSettings.CONTACTS -> BillWidgetSettings.CONTACTS
    SabyClientsBillWidgetSettings.DESC -> BillWidgetSettings.DESC
    SabyClientsBillWidgetSettings.SCHEDULE -> BillWidgetSettings.SCHEDULE
}

/**
 * Only ADDRESS, CONTACTS, DESC and SCHEDULE have a company counterpart; any other value, such as
 * CALORIES or TIPS, yields null, which callers must handle.
 */
internal fun BillWidgetSettings.mapToCompany() = when (this) {
    BillWidgetSettings.ADDRESS -> CompanyWidgetSettings.ADDRESS
    BillWidgetSettings.CONTACTS -> CompanyWidgetSettings.CONTACTS
    BillWidgetSettings.DESC -> CompanyWidgetSettings.DESC
    BillWidgetSettings.SCHEDULE -> CompanyWidgetSettings.SCHEDULE
    else -> null
}
