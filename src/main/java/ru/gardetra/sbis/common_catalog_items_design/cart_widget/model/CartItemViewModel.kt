package ru.gardetra.sbis.common_catalog_items_design.cart_widget.model

import android.os.Parcelable
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Модель продукта для экрана корзины
 *
 * @param id идентификатор продукта
 * @param positionId идентификатор позиции в прайс листе и типе размера
 * @param name наименование продукта
 * @param imageUrl ссылка на изображение продукта
 * @param price цена продукта
 * @param totalPrice итоговая цена с учетом количества
 * @param quantity количество
 * @param characteristics характеристики
 * @param modifiers модификаторы
 * @param duration продолжительность услуги
 * @param unit ед. изм.
 *
 */
@Parcelize
data class CartItemViewModel (
    val id: UUID,
    val positionId: PositionId,
    val name: String,
    val imageUrl: String?,
    val price: BigDecimal,
    val totalPrice: BigDecimal,
    val quantity: Int,
    val characteristics: String,
    val modifiers: List<CartItemModifierViewModel>,
    val duration: String,
    val unit: String
) : Parcelable
