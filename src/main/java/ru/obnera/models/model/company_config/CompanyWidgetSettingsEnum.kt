/*
 * Settings a company block can have; CompanyBlockSettings holds one of them as its type.
 */
package ru.obnera.models.model.company_config

/**
 * Настройка виджета компании.
 */
enum class CompanyWidgetSettings {
    ADDRESS,
    BANNER,
    CONTACTS,
    CONTRACTOR,
    DESC,
    FEATURES,
    REFERRAL,
    SCHEDULE,
    TOUR,
    CHAIN,
    CATALOG,
    CHATS,
    ORDER_BUTTONS,
    ORDERS,
    PROFILE,
    QR_BUTTON,
    DELIVERY
}
