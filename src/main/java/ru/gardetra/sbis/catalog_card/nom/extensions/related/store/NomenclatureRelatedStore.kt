/*
 * Defines the MviKotlin store contract for related products: Intent values bring nomenclature
 * changes, product list updates and user clicks in, State holds the optional product list, and
 * Label values carry one-shot change and navigation events out.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.related.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import java.util.UUID

/**
 * Интерфейс Store для Mvi Kotlin для фичи связанных товаров.
 */
internal interface NomenclatureRelatedStore :
    Store<NomenclatureRelatedStore.Intent, NomenclatureRelatedStore.State, NomenclatureRelatedStore.Label> {

    /**
     * Состояние связанных товаров.
     *
     * @property items Список связанных товаров.
     */
    data class State(val items: List<ProductModel>? = null)

    /**
     * Намерения, обрабатываемые Store.
     */
    sealed interface Intent {
        /**
         * Nomenclature is identified here by a nullable list of Long ids, while product clicks and
         * deletions below use UUID.
         */
        data class NomenclatureChanged(val items: List<Long>?) : Intent
        data class UpdateProducts(val items: List<ProductModel>) : Intent
        data class ClickProduct(val uuid: UUID) : Intent
        data object ClickAddProduct : Intent
        data object ClickMore : Intent
        data class AddProduct(val id: Long) : Intent
        data class DeleteProduct(val uuid: UUID) : Intent
        data class ConfirmDeleteProduct(val uuid: UUID) : Intent
    }

    /**
     * Одноразовые события, публикуемые Store.
     */
    sealed interface Label {
        /**
         * Carries a nullable Long id list, the same shape as NomenclatureChanged.
         */
        data class SendChanges(val items: List<Long>?) : Label
        /**
         * Lists the UUIDs to leave out of the catalog selection.
         */
        data class ShowCatalogSelect(val excludeUuids: List<UUID>) : Label
        data class ShowNomenclature(val uuid: UUID) : Label
        data class ShowDeleteConfirmation(val uuid: UUID) : Label
        data object ShowMore : Label
    }
}
