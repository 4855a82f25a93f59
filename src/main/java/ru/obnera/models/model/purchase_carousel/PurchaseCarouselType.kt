package ru.obnera.models.model.purchase_carousel

/**
 * Тип карусели покупок.
 */
enum class PurchaseCarouselType {
    CERTIFICATE,
    COURSE
}
