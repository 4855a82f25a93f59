package ru.obnera.models.model.sale_point_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Coordinates
import java.util.UUID

/**
 * Отбор точек продаж компании [uuid], где есть позиции [nomenclature].
 *
 * @property senderCoordinates положение клиента, null - неизвестно.
 * @property deliveryZone проверять остатки в точке.
 * @property regionInfo проверять стоп-лист точки.
 */
@Parcelize
data class SalePointFilter(
    val uuid: UUID,
    val salePointIds: ArrayList<Long>,
    val nomenclature: ArrayList<NomenclatureInfo>,
    val senderCoordinates: Coordinates?,
    val address: String?,
    val deliveryZone: Boolean,
    val regionInfo: Boolean
) : Parcelable

/**
 * Позиция [nomenclatureId] в количестве [quantity].
 */
@Parcelize
data class NomenclatureInfo(
    val nomenclatureId: Long,
    val quantity: Int
) : Parcelable
