/*
 * Describes the company choice: none, or a city with its sale points, an optional desired company
 * and per-company delivery types.
 */
package ru.gardetra.showcase.delivery_regions.api

import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryType

sealed class CompanyChooserState {

    data class Selected(
        val city: City,
        val desiredCompany: Company?,
        val salePoints: List<Company>,
        val deliveryTypesByCompany: Map<Company, List<DeliveryType>>,
    ) : CompanyChooserState() {

        fun getSelectedCompany(deliveryType: DeliveryType): Company? {
            // Returns the first company in map order that offers the type, else the first with any
            // type, else null.
            return deliveryTypesByCompany.entries.find { it.value.contains(deliveryType) }?.key
                ?: deliveryTypesByCompany.entries.find { it.value.isNotEmpty() }?.key
        }
    }

    data object None : CompanyChooserState()
}
