/*
 * Ten company carousel kinds, TOUR_3D through QUEUES, protected from shrinking by @Keep.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyCarouselType {
    TOUR_3D,
    GALLERY,
    ADVERTISING,
    BONUSES,
    PROMOCODES,
    MENU,
    OPEN_HOURS,
    NEWS,
    CERTIFICATES,
    QUEUES
}
