/*
 * Defines the three catalog kinds as a fixed enum.
 */
package ru.gardetra.sbis.saby_menu_models.generated

import androidx.annotation.Keep

/**
 * Keeps this enum from being stripped or renamed during code shrinking.
 */
@Keep
enum class CatalogType { BOOKING, DELIVERY, ORDER_FROM_TABLE }
