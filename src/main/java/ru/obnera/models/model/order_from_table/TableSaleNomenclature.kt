package ru.obnera.models.model.order_from_table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Позиция заказа за столом; [subNomenclatures] - её модификаторы.
 */
@Parcelize
data class TableSaleNomenclature(
    val id: Long?,
    val name: String,
    val quantity: Double,
    val totalPrice: BigDecimal,
    val unitPrice: BigDecimal,
    val image: String,
    val subNomenclatures: List<TableSaleNomenclature>,
    val notes: List<String>,
    val hidePrice: Boolean
) : Parcelable
