/*
 * Lists twelve purchase kinds: retail, delivery orders, orders from a table, several bookings, and
 * issued or gifted certificates.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class PurchaseType {
    RETAIL,
    FOOD_DELIVERY,
    RESTAURANT_DELIVERY_ORDER,
    SHOP_DELIVERY_ORDER,
    ORDER_FROM_TABLE,
    TABLE_BOOKING,
    CAFE_BOOKING,
    RESTAURANT_TABLE_BOOKING,
    BEAUTY_SALON_BOOKING,
    SERVICE_BOOKING,
    CERTIFICATE_ISSUED,
    CERTIFICATE_GIFT_LINK
}
