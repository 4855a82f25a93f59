/*
 * Adapts a two-argument success callback to the single-argument onSuccess of the given cart init
 * parameters.
 */
package ru.obnera.company_details_host.presentation.presenter

import java.util.UUID
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.CompanyInitCartParam

/**
 * Обработчик успешного создание корзины заказа.
 */
internal class CartInitSuccessHandler(
    private val param: CompanyInitCartParam) : (UUID, CatalogType) -> Unit {
    override fun invoke(id: UUID, catalogType: CatalogType) {
        // The catalog type argument is dropped, and only the id is passed on.
        param.onSuccess.invoke(id)
    }

}
