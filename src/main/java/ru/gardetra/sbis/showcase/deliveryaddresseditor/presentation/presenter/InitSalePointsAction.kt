/*
 * Initializes the self-pickup list. It keeps the model's sale point companies whose ids appear in
 * the received list and decides which company the presenter treats as picked. It shows the list in
 * the attached view and publishes the picked point's coordinates at house zoom.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.obnera.domain.utils.feature.location.toMapPositionWithZoom
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.Company
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Класс экшена инициализации списка точек самовывоза
 */
internal class InitSalePointsAction(
    private val model: DeliveryHostViewModel,
    private val presenter: DeliveryAddressEditorPresenter
) : (ArrayList<SalePointInfo>) -> Unit {

    override fun invoke(salePointInfoList: ArrayList<SalePointInfo>) {
        // Точки самовывоза, которые есть в переданном списке точек
        val companyList = arrayListOf<Company>()
        model.salePointList.forEach { company ->
            val listId =
                salePointInfoList.map(SalePointInfo::getId)
            if (company.salePointId.toLong() in listId) {
                companyList.add(company)
            }
        }

        // True only when the list is non-empty and lacks the model company's point. For example,
        // ids [5, 7] with model point 9 pick the first filtered company.
        val defaultSelected = salePointInfoList.isNotEmpty() && salePointInfoList
            .none { it.id == model.company.salePointId.toLong() }

        presenter.selfPickedCompany = if (defaultSelected) {
            companyList.first()
        } else {
            model.company
        }

        presenter.attachedView
            ?.initSalePointContainer(companyList.asArrayList())

        // Skips the view update and the map publish when no company is picked.
        presenter.selfPickedCompany?.let { point ->
            presenter.attachedView?.updateSalePointData(point)

            presenter.publishPoint(
                point.address.coordinates.toSbisMapCoordinate().toMapPositionWithZoom(SbisMapZoomLevel.HOUSE),
                null,
                DeliveryAreaInfo.Self(point)
            )
        }
    }
}
