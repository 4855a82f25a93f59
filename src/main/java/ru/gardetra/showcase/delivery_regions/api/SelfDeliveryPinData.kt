package ru.gardetra.showcase.delivery_regions.api

/**
 * Данные о поинте самовывоза.
 */
public data class SelfDeliveryPinData(
    /**
     * Время доставки.
     */
    val fasterStringTime: String
)
