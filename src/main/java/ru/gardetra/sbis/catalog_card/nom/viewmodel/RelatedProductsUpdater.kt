/*
 * Replaces a related-products model's product list with the nomenclatures given at construction,
 * each converted by mapToProduct.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature

internal class RelatedProductsUpdater(private val noms: List<Nomenclature>) : (RelatedAnalogProductsModel) -> RelatedAnalogProductsModel{
    override fun invoke(model: RelatedAnalogProductsModel): RelatedAnalogProductsModel {
        // Order follows noms and an empty list clears products; with(ProductModel) supplies the
        // scope where mapToProduct resolves.
        return model.copy(
            products = noms.map { with(ProductModel) { it.mapToProduct() } }
        )
    }
}
