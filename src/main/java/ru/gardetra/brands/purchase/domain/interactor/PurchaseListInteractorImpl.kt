/*
 * Adapts the purchase, carousel and company command wrappers to the purchase list contract. Paged
 * loads go straight to the purchase command, carousel data is wrapped into typed list items for
 * the adapter, and a course's company UUID is read by its SPP UUID.
 */
package ru.gardetra.brands.purchase.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.clients.common.generated.PurchaseListFilter
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselType
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.gardetra.brands.purchase.R
import ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора для [PurchaseListPresenter]
 */
internal class PurchaseListInteractorImpl(
    override val commandWrapper: PurchaseCommandWrapper,
    private val purchaseCarouselCommandWrapper: PurchaseCarouselCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper

    ) : BaseInteractor(),
    PurchaseListInteractor {

    override fun getPurchaseCarousel(
        parentCompanyId: Int,
        sppUuid: UUID
    ): Observable<BaseItem<List<BaseItem<PurchaseCarouselModel>>>> {
        // Each emitted model list becomes one carousel item; an empty list still yields a carousel
        // item with no children.
        return purchaseCarouselCommandWrapper.loadList(parentCompanyId, sppUuid).map {
            // Child view types: the CERTIFICATE category maps to the certificate id, and every
            // other category maps to the course id, so for [CERTIFICATE, other] the children get
            // [certificate, course].
            BaseItem(
                type = R.id.purchase_сarousel_id,
                data = it.map {purchaseCarouselModel->
                    BaseItem(
                        type = if (purchaseCarouselModel.category == PurchaseCarouselType.CERTIFICATE)
                            ru.obnera.design.R.id.obnera_design_purchase_carousel_certificate_id
                        else
                            ru.obnera.design.R.id.obnera_design_purchase_carousel_course_id,
                        data = purchaseCarouselModel)
                }
            )

        }

    }

    override fun requestPurchaseCarouselUpdate(): Completable {
        return purchaseCarouselCommandWrapper.requestUpdateList()
    }

    override fun loadList(filter: PurchaseListFilter): Observable<PagedListResult<BaseItem<Any>>> =
        commandWrapper.loadList(filter)

    /**
     * Page loads reuse loadList, so the first and later pages differ only by the filter passed in.
     */
    override fun loadPage(filter: PurchaseListFilter): Observable<PagedListResult<BaseItem<Any>>> =
        loadList(filter)

    /**
     * Looks up the company UUID by the course's companySppUuid through the company command
     * wrapper.
     */
    override fun getCompany(model: CourseModel): Single<UUID> {
        return companyCommandWrapper.readCompanyUuidBySppUuid(model.companySppUuid)
    }
}
