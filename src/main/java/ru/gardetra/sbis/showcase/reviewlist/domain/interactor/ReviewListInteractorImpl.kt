/*
 * Adapts the review, company and login command wrappers into the ReviewListInteractor that the
 * presenter uses. List loading and page loading both forward the prepared ReviewFilter to the same
 * list command, so paging depends only on the anchor set in the filter. Chain-only data (overall
 * rating and chain points) is requested only when the screen belongs to a chain. Otherwise those
 * streams complete empty without emitting.
 */
package ru.gardetra.sbis.showcase.reviewlist.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.CompanyChainType
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Интерактор списка отзывов.
 *
 * @param chainType       тип сети, для которой открыт экран
 * @param parentCompanyId идентификатор главной организации сети
 */
internal class ReviewListInteractorImpl(
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val promocodeCommandWrapper: PromocodeCommandWrapper,
    private val purchaseCommandWrapper: PurchaseCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val loginInterface: LoginInterface,
    private val chainType: CompanyChainType,
    private val parentCompanyId: Int,
) : ReviewListInteractor {

    /**
     * A chain needs both a chain type other than NONE and a parent id other than -1. For example,
     * chainType=NONE with parentCompanyId=42 yields false, and so does any chain type with
     * parentCompanyId=-1.
     */
    private val isChain: Boolean
        get() = chainType != CompanyChainType.NONE && parentCompanyId != -1

    override fun loadList(filter: ReviewFilter): Observable<PagedListResult<BaseItem<Any>>> =
        reviewCommandWrapper.getListCommand().list(filter)

    /**
     * Same call as loadList; a page differs only by the anchor that the presenter puts into the
     * filter.
     */
    override fun loadPage(filter: ReviewFilter): Observable<PagedListResult<BaseItem<Any>>> =
        reviewCommandWrapper.getListCommand().list(filter)

    override fun isAuthorized(): Boolean = loginInterface.isAuthorized()

    /**
     * Observable.empty() completes without a value, so subscribers keep their rating unset and no
     * rating header appears.
     */
    override fun getChainOverallRating(): Observable<Float> =
        if (isChain) reviewCommandWrapper.getChainOverallRating(parentCompanyId) else Observable.empty()

    @Suppress("UNCHECKED_CAST")
    override fun getChainCompanies(sppUuid: UUID?): Observable<List<BaseItem<Any>>> =
        if (isChain) {
            // A new default CompanyListFilter is passed on each call. The unchecked cast only
            // retypes the list; its elements are not checked or converted.
            companyCommandWrapper.loadChainList(parentCompanyId, sppUuid, CompanyListFilter())
                .map { it as List<BaseItem<Any>> }
        } else {
            Observable.empty()
        }

    override fun setLike(uuid: UUID, reaction: UserReactionReview): Completable =
        reviewCommandWrapper.setLike(uuid, reaction)

    /**
     * Wraps the native Subscription in an Observable. The presenter enables it on receipt and
     * disables it in onDestroy.
     */
    override fun subscribeDataRefreshed(callback: DataRefreshedCallback): Observable<Subscription> =
        reviewCommandWrapper.getListCommand().subscribeDataRefreshedEvent(callback)
}
