/*
 * Declares a Feature contract that builds the delivery address editor Fragment from its params,
 * plus a package-level tag string constant.
 */
package ru.obnera.declaration.feature.deliveryaddresseditor.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface DeliveryAddressEditorFragmentProvider : Feature {
    fun getDeliveryAddressEditorFragmentWithParams(params: DeliveryAddressEditorParams): Fragment
}

const val DELIVERY_MAP_FRAGMENT_TAG = "DELIVERY_MAP_FRAGMENT_TAG"
