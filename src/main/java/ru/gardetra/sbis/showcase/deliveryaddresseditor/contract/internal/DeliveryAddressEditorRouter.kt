/*
 * Declares the navigation calls the editor can request. None of them returns a value, so results
 * such as a chosen city or sale point cannot come back through this interface.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal

import ru.obnera.models.model.Company
import java.util.UUID
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams

interface DeliveryAddressEditorRouter {

    fun back()
    fun chooseChainCompany(uuidSpp: UUID)
    /** The main screen follows the company chosen in the editor. */
    fun updateCompany(company: Company)
    fun toLocationSettings()
    fun toLocationAppSettings()
    /**
     * The current city is passed as both id and name, and sppUuid is the same kind of UUID that
     * chooseChainCompany takes.
     */
    fun toCityChooser(
        parentCompanyId: Int,
        cityId: String,
        cityName: String,
        sppUuid: UUID
    )
    fun showSalePointsPanel(
        params: SalePointSelectionParams
    )
}
