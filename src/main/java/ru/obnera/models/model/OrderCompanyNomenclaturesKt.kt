/*
 * Converts the generated web OrderCompanyNomenclatures into the app's parcelable model.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.OrderCompanyNomenclatures as OrderCompanyNomenclaturesWeb

/**
 * mapTo fills a presized ArrayList, which gives the ArrayList type the model needs instead of the
 * List that plain map returns, and turns each id into a Long.
 */
fun OrderCompanyNomenclaturesWeb.map(): OrderCompanyNomenclatures {
    return OrderCompanyNomenclatures(
        companyName,
        nomenclatureIds.mapTo(ArrayList(nomenclatureIds.size)) { it.toLong() }
    )
}
