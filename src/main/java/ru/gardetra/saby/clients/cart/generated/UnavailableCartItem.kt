package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Не опубликованные позиции корзины
 * @param name Номенклатура
 * @param nomenclature Номенклатурный код
 * @param quantity выбранное количество
 * @param availableQuantity доступное количество
 * @param overQuantity количество больше доступного
 * @param imageUrl Ссылка на изображение
 * @param unit ЕИ
 * @param duration Срок отмены позиции
 */
@Keep
data class UnavailableCartItem (
    var name: String = "",
    var nomenclature: Long = 0,
    var quantity: Double = 0.0,
    var availableQuantity: Double = 0.0,
    var overQuantity: Double = 0.0,
    var imageUrl: String? = null,
    var unit: String? = null,
    var duration: Int? = null
)
