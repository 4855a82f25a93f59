/*
 * Translates the generated CompanyWidgetType into the app's CompanyWidgetType; CompanyWidget.map
 * uses it for the widgetType field. All 29 branches keep the constant name except BONUSES, which
 * becomes DISCOUNT_CARD_REFERRAL.
 */
@file:JvmName("CompanyWidgetTypeKt")

package ru.obnera.models.model.company_config

/**
 * Because this when is exhaustive without an else branch, a new generated widget type stops
 * compilation until a branch is added. Code that compares the two enums by name, rather than
 * through this function, would miss the BONUSES rename.
 */
fun ru.evlaria.clients.common.generated.CompanyWidgetType.map(): CompanyWidgetType {
    return when(this) {
        ru.evlaria.clients.common.generated.CompanyWidgetType.ABOUT -> CompanyWidgetType.ABOUT
        ru.evlaria.clients.common.generated.CompanyWidgetType.MENU -> CompanyWidgetType.MENU
        ru.evlaria.clients.common.generated.CompanyWidgetType.BIG_BUTTONS -> CompanyWidgetType.BIG_BUTTONS
        ru.evlaria.clients.common.generated.CompanyWidgetType.NEWS -> CompanyWidgetType.NEWS
        ru.evlaria.clients.common.generated.CompanyWidgetType.GALLERY -> CompanyWidgetType.GALLERY
        ru.evlaria.clients.common.generated.CompanyWidgetType.CERTIFICATES -> CompanyWidgetType.CERTIFICATES
        ru.evlaria.clients.common.generated.CompanyWidgetType.CATALOG_SLIDER -> CompanyWidgetType.CATALOG_SLIDER
        // This is the only renamed branch. The app value DISCOUNT_CARD_REFERRAL is the target of
        // the generated BONUSES, while the generated REFERRAL still maps to the separate app
        // REFERRAL constant.
        ru.evlaria.clients.common.generated.CompanyWidgetType.BONUSES -> CompanyWidgetType.DISCOUNT_CARD_REFERRAL
        ru.evlaria.clients.common.generated.CompanyWidgetType.QUEUES -> CompanyWidgetType.QUEUES
        ru.evlaria.clients.common.generated.CompanyWidgetType.ADVERTISING -> CompanyWidgetType.ADVERTISING
        ru.evlaria.clients.common.generated.CompanyWidgetType.PROMOCODES -> CompanyWidgetType.PROMOCODES
        ru.evlaria.clients.common.generated.CompanyWidgetType.USER_AGREEMENT -> CompanyWidgetType.USER_AGREEMENT
        ru.evlaria.clients.common.generated.CompanyWidgetType.MENU_CHIPS -> CompanyWidgetType.MENU_CHIPS
        ru.evlaria.clients.common.generated.CompanyWidgetType.REVIEWS -> CompanyWidgetType.REVIEWS
        ru.evlaria.clients.common.generated.CompanyWidgetType.MENU_COMPILATION -> CompanyWidgetType.MENU_COMPILATION
        ru.evlaria.clients.common.generated.CompanyWidgetType.MENU_EMPTY_RESULT -> CompanyWidgetType.MENU_EMPTY_RESULT
        ru.evlaria.clients.common.generated.CompanyWidgetType.MENU_CHIPS_EMPTY -> CompanyWidgetType.MENU_CHIPS_EMPTY
        // COURSES and COURSES_EMPTY stay distinct types here. The courses settings mapper never
        // sets showEmptyWidget or isEmptyType, so any empty-state choice must come from these
        // types.
        ru.evlaria.clients.common.generated.CompanyWidgetType.COURSES -> CompanyWidgetType.COURSES
        ru.evlaria.clients.common.generated.CompanyWidgetType.COURSES_EMPTY -> CompanyWidgetType.COURSES_EMPTY
        ru.evlaria.clients.common.generated.CompanyWidgetType.ADDRESS -> CompanyWidgetType.ADDRESS
        ru.evlaria.clients.common.generated.CompanyWidgetType.BANNER -> CompanyWidgetType.BANNER
        ru.evlaria.clients.common.generated.CompanyWidgetType.CONTACTS -> CompanyWidgetType.CONTACTS
        ru.evlaria.clients.common.generated.CompanyWidgetType.CONTRACTOR -> CompanyWidgetType.CONTRACTOR
        ru.evlaria.clients.common.generated.CompanyWidgetType.DESC -> CompanyWidgetType.DESC
        ru.evlaria.clients.common.generated.CompanyWidgetType.FEATURES -> CompanyWidgetType.FEATURES
        ru.evlaria.clients.common.generated.CompanyWidgetType.REFERRAL -> CompanyWidgetType.REFERRAL
        ru.evlaria.clients.common.generated.CompanyWidgetType.SCHEDULE -> CompanyWidgetType.SCHEDULE
        ru.evlaria.clients.common.generated.CompanyWidgetType.TOUR -> CompanyWidgetType.TOUR
        ru.evlaria.clients.common.generated.CompanyWidgetType.CHAIN -> CompanyWidgetType.CHAIN
    }
}
