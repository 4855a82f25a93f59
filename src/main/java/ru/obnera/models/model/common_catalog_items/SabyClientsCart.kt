package ru.obnera.models.model.common_catalog_items

import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/** Модель корзины с данными о компании, типе оформления заказа, каталоге и очереди. */
@Parcelize
data class SabyClientsCart(
    override val id: UUID,
    override val items: ArrayList<CartItem>,
    override val totalPrice: BigDecimal,
    override val nomenclaturesNames: String,
    override val nomenclatureTimeLength: Int = 0,
    override val isContainsCutlery: Boolean,
    val companyUuid: UUID? = null,
    val orderFlowType: OrderFlowType? = null,
    val catalogType: CatalogType? = null,
    val queueId: Int? = null
) : Cart(
    id,
    items,
    totalPrice,
    nomenclaturesNames,
    nomenclatureTimeLength,
    isContainsCutlery
)
