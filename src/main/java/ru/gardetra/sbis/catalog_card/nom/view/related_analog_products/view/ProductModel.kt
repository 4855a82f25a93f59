package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.data.Nomenclature

/**
 * Модель номенклатуры(продукта).
 *
 * @param id     идентификатор номенклатуры
 * @param uuid   идентификатор номенклатуры в системе
 * @param name   наименование
 * @param cost   цена номенклатуры
 */
@Parcelize
data class ProductModel(
        val id: Long?,
        val uuid: UUID,
        val name: String?,
        val cost: Double?
): Parcelable {

    /**
     * Declared in the companion, so callers import it as ProductModel.mapToProduct; the
     * Nomenclature price is carried over as cost.
     */
    companion object {
        /**
         * Преобразовать в [ProductModel].
         */
        fun Nomenclature.mapToProduct() = ProductModel(
                id = id,
                uuid = uuid,
                name = name,
                cost = price
        )
    }
}
