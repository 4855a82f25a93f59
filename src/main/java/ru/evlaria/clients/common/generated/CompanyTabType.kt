/*
 * Ten company tab kinds, ABOUT through DELIVERY_MENU; ordinals follow declaration order, so
 * reordering changes them.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyTabType {
    ABOUT,
    CHAIN_COMPANIES,
    PURCHASES,
    QUEUES,
    MALL_COMPANIES,
    BEAUTY_SERVICES,
    REVIEWS,
    SHOP_MENU,
    RESTAURANT_MENU,
    DELIVERY_MENU
}
