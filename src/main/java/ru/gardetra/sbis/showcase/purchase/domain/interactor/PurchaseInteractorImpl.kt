/*
 * Serves purchase data to the presentation layer by handing each call to one of three command
 * wrappers. It looks up a company UUID for a course, streams the purchase carousel, and requests a
 * carousel update. The carousel stream maps every list that loadList emits into one nested
 * BaseItem, so each emission replaces the whole carousel. requestPurchaseCarouselUpdate returns
 * only the Completable from requestUpdateList and carries no carousel data itself.
 */
package ru.gardetra.sbis.showcase.purchase.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselType
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor

/**
 * @see PurchaseInteractor
 */
internal class PurchaseInteractorImpl(
    override val commandWrapper: PurchaseCommandWrapper,
    private val purchaseCarouselCommandWrapper: PurchaseCarouselCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper
) : BaseInteractor(), PurchaseInteractor {

    /**
     * The lookup key is the course's companySppUuid, not an identifier of the course itself.
     */
    override fun getCompany(model: CourseModel): Single<UUID> =
        companyCommandWrapper.readCompanyUuidBySppUuid(model.companySppUuid)

    override fun getPurchaseCarousel(): Observable<BaseItem<List<BaseItem<PurchaseCarouselModel>>>> =
        purchaseCarouselCommandWrapper
            .loadList()
            .map {
                // Each emitted list becomes one outer item typed with the carousel id. Its data is
                // the list of inner items, so the entire carousel travels as a single element.
                BaseItem(
                    type = ru.gardetra.sbis.showcase.purchase.R.id.purchase_сarousel_id,
                    data = it.map { item ->
                        val id = when (item.category) {
                            // Only CERTIFICATE gets the certificate id. Every other category value
                            // falls through to the course id.
                            PurchaseCarouselType.CERTIFICATE -> {
                                ru.obnera.design.R.id.obnera_design_purchase_carousel_certificate_id
                            }
                            else -> ru.obnera.design.R.id.obnera_design_purchase_carousel_course_id
                        }
                        // The inner item keeps the unchanged model as its data; only its type id
                        // depends on the category.
                        BaseItem(id, data = item)
                    }
                )
            }

    override fun requestPurchaseCarouselUpdate(): Completable =
        purchaseCarouselCommandWrapper.requestUpdateList()

}
