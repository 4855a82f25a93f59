/*
 * Kinds of company widget. The tail reuses several setting names, such as ADDRESS and BANNER, so
 * those exist both as widget types and as block settings.
 */
package ru.obnera.models.model.company_config

/**
 * Тип виджета компании.
 */
enum class CompanyWidgetType {
    ABOUT,
    MENU,
    BIG_BUTTONS,
    NEWS,
    GALLERY,
    CERTIFICATES,
    CATALOG_SLIDER,
    DISCOUNT_CARD_REFERRAL,
    QUEUES,
    ADVERTISING,
    PROMOCODES,
    USER_AGREEMENT,
    MENU_CHIPS,
    REVIEWS,
    MENU_COMPILATION,
    MENU_EMPTY_RESULT,
    MENU_CHIPS_EMPTY,
    COURSES,
    COURSES_EMPTY,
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
    PERSONAL_DATA
}
