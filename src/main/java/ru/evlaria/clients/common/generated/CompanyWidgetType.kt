package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * A company's widget type.
 */
@Keep
enum class CompanyWidgetType {
    /**
     * About.
     */
    ABOUT,
    /**
     * Menu.
     */
    MENU,
    /**
     * Big buttons.
     */
    BIG_BUTTONS,
    /**
     * News.
     */
    NEWS,
    /**
     * Gallery.
     */
    GALLERY,
    /**
     * Certificates.
     */
    CERTIFICATES,
    /**
     * Catalog slider.
     */
    CATALOG_SLIDER,
    /**
     * Bonuses.
     */
    BONUSES,
    /**
     * Queues.
     */
    QUEUES,
    /**
     * Advertising.
     */
    ADVERTISING,
    /**
     * The promo codes section.
     */
    PROMOCODES,
    /**
     * A user agreement.
     */
    USER_AGREEMENT,
    /**
     * Menu chips.
     */
    MENU_CHIPS,
    /**
     * Reviews.
     */
    REVIEWS,
    /**
     * Menu compilation.
     */
    MENU_COMPILATION,
    /**
     * A menu's empty result.
     */
    MENU_EMPTY_RESULT,
    /**
     * Empty menu chips.
     */
    MENU_CHIPS_EMPTY,
    /**
     * Courses.
     */
    COURSES,
    /**
     * Empty courses.
     */
    COURSES_EMPTY,
    /**
     * The address section.
     */
    ADDRESS,
    /**
     * The banner section.
     */
    BANNER,
    /**
     * The contacts section.
     */
    CONTACTS,
    /**
     * The contractor section.
     */
    CONTRACTOR,
    /**
     * The description section.
     */
    DESC,
    /**
     * The section for the list of features.
     */
    FEATURES,
    /**
     * The referral section.
     */
    REFERRAL,
    /**
     * The schedule section.
     */
    SCHEDULE,
    /**
     * The tour section.
     */
    TOUR,
    /**
     * Chain.
     */
    CHAIN
}
