/*
 * Holds the Parcelable arguments for the delivery address editor; only company and address must be
 * given, and every other property has a default.
 */
package ru.obnera.declaration.feature.deliveryaddresseditor.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress

@Parcelize
data class DeliveryAddressEditorParams(
    val company: Company,
    val address: DeliveryAddress?,
    val shouldShowCityChooser: Boolean = false,
    val deliveryAddressEditorCaller: DeliveryAddressEditorCaller = DeliveryAddressEditorCaller.ORDER,
    val pickUpPoints: List<Company>? = null
) : Parcelable
