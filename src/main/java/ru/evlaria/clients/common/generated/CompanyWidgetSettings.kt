package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * An information slice provided in company widgets.
 */
@Keep
enum class CompanyWidgetSettings {
    /**
     * Address.
     */
    ADDRESS,
    /**
     * Banner.
     */
    BANNER,
    /**
     * Contacts.
     */
    CONTACTS,
    /**
     * Contractor.
     */
    CONTRACTOR,
    /**
     * Description.
     */
    DESC,
    /**
     * Features.
     */
    FEATURES,
    /**
     * Referral.
     */
    REFERRAL,
    /**
     * Schedule.
     */
    SCHEDULE,
    /**
     * Tour.
     */
    TOUR,
    /**
     * Chain.
     */
    CHAIN,
    /**
     * The product catalog.
     */
    CATALOG,
    /**
     * The chats section.
     */
    CHATS,
    /**
     * Order buttons.
     */
    ORDER_BUTTONS,
    /**
     * Orders.
     */
    ORDERS,
    /**
     * The user profile section.
     */
    PROFILE,
    /**
     * The QR code button.
     */
    QR_BUTTON,
    /**
     * Delivery.
     */
    DELIVERY
}
