/*
 * Translates each generated CompanyWidgetSettings constant into the app enum constant of the same
 * name.
 */
@file:JvmName("CompanyWidgetSettingsKt")

package ru.obnera.models.model.company_config

/**
 * The when has no else branch, so this compiles only while it covers every value of the generated
 * type. Adding a constant there means adding a matching branch here, and a matching constant in
 * the app enum.
 */
fun ru.evlaria.clients.common.generated.CompanyWidgetSettings.map(): CompanyWidgetSettings {
    return when(this) {
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.ADDRESS -> CompanyWidgetSettings.ADDRESS
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.BANNER -> CompanyWidgetSettings.BANNER
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.CONTACTS -> CompanyWidgetSettings.CONTACTS
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.CONTRACTOR -> CompanyWidgetSettings.CONTRACTOR
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.DESC -> CompanyWidgetSettings.DESC
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.FEATURES -> CompanyWidgetSettings.FEATURES
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.REFERRAL -> CompanyWidgetSettings.REFERRAL
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.SCHEDULE -> CompanyWidgetSettings.SCHEDULE
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.TOUR -> CompanyWidgetSettings.TOUR
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.CATALOG -> CompanyWidgetSettings.CATALOG
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.CHATS -> CompanyWidgetSettings.CHATS
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.ORDER_BUTTONS -> CompanyWidgetSettings.ORDER_BUTTONS
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.ORDERS -> CompanyWidgetSettings.ORDERS
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.PROFILE -> CompanyWidgetSettings.PROFILE
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.QR_BUTTON -> CompanyWidgetSettings.QR_BUTTON
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.CHAIN -> CompanyWidgetSettings.CHAIN
        // Every branch keeps the constant name unchanged. Unlike the widget type mapping, no value
        // here is renamed, so a lookup by name on either side gives the same constant.
        ru.evlaria.clients.common.generated.CompanyWidgetSettings.DELIVERY -> CompanyWidgetSettings.DELIVERY
    }
}
