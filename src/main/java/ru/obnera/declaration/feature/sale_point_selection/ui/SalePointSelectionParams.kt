package ru.obnera.declaration.feature.sale_point_selection.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderFlowType

/**
 * Параметры выбора точки продаж.
 *
 * @param parentCompanyId ИД основной организации.
 * @param uuidSpp UUID клиента.
 * @param clientId ИД клиента.
 * @param list Список точек продаж.
 * @param initCoordinates Дефолтные координаты геоданных.
 * @param orderFLowForceCloseResultKey Ключ для вызова принудительного закрытия декларации.
 * @param closeSaleDataPanelResultKey Ключ для закрытия панели даннных по продаже.
 * @param flowType Тип декларации.
 */
@Parcelize
data class SalePointSelectionParams(
    val parentCompanyId: Int = -1,
    val uuidSpp: UUID,
    val clientId: Int? = null,
    val list: ArrayList<Company> = ArrayList(),
    val initCoordinates: Coordinates = Coordinates.stub(),
    val orderFLowForceCloseResultKey: String = "",
    val closeSaleDataPanelResultKey: String = "",
    val flowType: OrderFlowType
) : Parcelable
