/*
 * Carousel kinds; the generated enum maps here by name, so names must match.
 */
package ru.obnera.models.model

/**
 * Тип карусели компании.
 */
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
