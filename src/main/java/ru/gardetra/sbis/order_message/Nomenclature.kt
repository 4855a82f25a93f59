package ru.gardetra.sbis.order_message

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Позиция, о которой сообщает экран сообщения о заказе.
 *
 * @property quantity количество в корзине.
 * @property preparingDuration длительность приготовления (услуги).
 * @property availableQuantity доступный остаток.
 */
@Parcelize
data class Nomenclature(
    val uuid: UUID,
    val title: String,
    val quantity: Double,
    val imageUri: String,
    val unit: String,
    val preparingDuration: Int,
    val availableQuantity: Int = 0
) : Parcelable
