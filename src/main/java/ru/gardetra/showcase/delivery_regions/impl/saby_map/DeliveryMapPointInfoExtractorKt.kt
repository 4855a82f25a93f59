/*
 * Flags and detects self-delivery map points by a key in a DynamicPoint's attribute params. Only
 * the key's presence is checked, not its value.
 */
@file:JvmName("DeliveryMapPointInfoExtractorKt")

package ru.gardetra.showcase.delivery_regions.impl.saby_map

import ru.gardetra.sbis.map.entity.SbisMapBasePoint

private const val ARG_IS_SELF_DELIVERY = "ARG_IS_SELF_DELIVERY"

internal fun SbisMapBasePoint.isSelfDelivery() = this is SbisMapBasePoint.DynamicPoint && ARG_IS_SELF_DELIVERY in attributes.params

internal fun SbisMapBasePoint.setIsSelfDelivery(): SbisMapBasePoint {
    // Other point types are returned unchanged, so isSelfDelivery stays false for them.
    return when (this) {
        is SbisMapBasePoint.DynamicPoint -> {
            // Works on a copy, so the original point's params are not modified.
            val params = attributes.params.toMutableMap()
            params[ARG_IS_SELF_DELIVERY] = true
            copy(attributes = attributes.copy(params = params))
        }

        else -> this
    }
}
