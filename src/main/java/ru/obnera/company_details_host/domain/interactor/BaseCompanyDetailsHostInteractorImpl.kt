/*
 * Implements the host interactor by handing each call to a domain command wrapper. The referral
 * wrapper holds referee ids and joins bonus programs, the discount card wrapper serves card
 * details, the company wrapper serves sale points and the company details stream, and the cart
 * wrapper supplies cart setup, changes and the next-screen subject. The menu and current order
 * wrappers create the menu controller, add items and resolve the cutlery position, while queue
 * checks go to a delegate built from the queue wrapper. Cutlery feature state comes from the
 * plugin's feature service, and only the company details stream and the two cutlery feature checks
 * are moved to the base interactor's background schedulers.
 */
package ru.obnera.company_details_host.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.UUID

import kotlin.Pair
import kotlin.Unit

import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.models.model.Company
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegateImpl
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * @suppress
 * internal
 *
 * Имплементация интерактора [BaseCompanyDetailsHostInteractor]
 */
internal open class BaseCompanyDetailsHostInteractorImpl(
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val discountCardCommandWrapper: DiscountCardCommandWrapper,
    private val loginInterface: LoginInterface,
    private val referralCommandWrapper: ReferralCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    queueCommandWrapper: QueueDomainCommandWrapper,
    private val menuCommandWrapper: MenuCommandWrapper,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper
) : BaseInteractor(),
    BaseCompanyDetailsHostInteractor,
    CheckingDifferentQueuesInteractorDelegate {

    /**
     * The queue wrapper is used only to build this delegate, so it is not kept as a field of its
     * own.
     */
    private val checkingQueuesDelegate = CheckingDifferentQueuesInteractorDelegateImpl(queueCommandWrapper)

    /**
     * The getter reads the cart wrapper's subject on each access, so the host shares that same
     * subject with the cart domain rather than owning a copy.
     */
    override val cartRequestNextScreenSubject: Subject<ShowNextScreenParams>
        get() = cartCommandWrapper.showNextScreenSubject

    override fun saveRefereeUuid(refereeUuid: UUID, companyUuid: UUID) {
        referralCommandWrapper.saveRefereeUuid(refereeUuid, companyUuid)
    }

    override fun removeRefereeUuid(companyUuid: UUID) {
        referralCommandWrapper.removeRefereeUuid(companyUuid)
    }

    override fun getRefereeUuid(companyUuid: UUID): UUID {
        return referralCommandWrapper.getRefereeUuid(companyUuid)
    }

    /**
     * Reads the login state on every call, so it reflects changes made after construction.
     */
    override fun isAuthorized() = loginInterface.isAuthorized

    /**
     * ignoreElements drops whatever values joining emits and passes on only completion or error.
     */
    override fun setReferralInvitationReceived(params: ReferralJoinParams): Completable {
        return referralCommandWrapper.joinBonusProgram(params).ignoreElements()
    }

    /**
     * A true flag uses getDetails and false uses getDetailsAsync, both keyed by the same bonus
     * card id.
     */
    override fun getSalePointCard(fromCallback: Boolean, bonusCardId: String): Observable<CardInfo> {
        return if (fromCallback)
            discountCardCommandWrapper.getDetails(bonusCardId)
        else
            discountCardCommandWrapper.getDetailsAsync(bonusCardId)
    }

    override fun getSalePointIds()
            : ArrayList<Company> {
        return companyCommandWrapper.salePointIds
    }

    override fun setSalePointCardCallback(callback: DetailsDataRefreshedCallback): Observable<Subscription> {
        return discountCardCommandWrapper.setDetailsDataRefreshCallback(callback)
    }

    /**
     * Only this stream and the cutlery feature checks get the background schedulers here; other
     * wrapper results are returned as the wrappers produce them.
     */
    override fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy)
            : Observable<Pair<Company, Boolean>> {
        return companyCommandWrapper.getCompanyDetailsValueEventListener(paramBy)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun cartChanges(params: InitCartParams): Observable<Cart> {
        // A new random UUID is generated per call, so two calls with equal params still pass
        // different ids to the cart wrapper.
        return cartCommandWrapper.cartChanges(params, UUID.randomUUID())
    }

    /**
     * Observes only the single cutlery feature key, on background schedulers.
     */
    override fun subscrbeNewCutleryFeatureAvailable(): Observable<SbisFeatureInfo> {
        return sbisFeatureServiceProvider.get().sbisFeatureService
            .getFeatureInfoObservable(listOf(CUTLERY_FEATURE))
            .compose(getObservableBackgroundSchedulers())
    }

    override fun initCart(initParams: InitCartParams): Single<UUID> {
        return cartCommandWrapper.initCart(initParams)
    }

    override fun createMenuController(clientId: Int, companyUuid: UUID) {
       menuCommandWrapper.createMenuController(clientId, companyUuid)
    }

    override fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: (FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable {
        return menuCommandWrapper.addItem(id, cartId, actionOnDone, actionOnError)
    }

    override fun getCutleryId(companyUuid: UUID): Single<PositionId> {
        return currentOrderCommandWrapper.getCutleryId(companyUuid)
    }

    /**
     * fromCallable defers the feature lookup until subscription and repeats it for each
     * subscriber. For example, clientId 42 is checked as 42L, while -1 is passed as null.
     */
    override fun isNewCutleryFeatureAvailable(clientId: Int): Single<Boolean> {
        return Single
            .fromCallable { isNewCutleryFeatureActive(clientId) }
            .compose(getSingleBackgroundSchedulers())
    }

    @Throws(
        QueueDomainCommandWrapper.QueueException::class,
        QueueDomainCommandWrapper.QueueNoAvailableSpecialistException::class
    )
    /**
     * The annotation declares the queue exceptions for Java callers; the work itself is handed to
     * the delegate without change.
     */
    override fun getNomenclaturesIfDifferentQueues(
        clientId: Int,
        salePointId: Int,
        nomenclatureIds: ArrayList<Long>
    ): Single<List<NomsByQueue>> {
        return checkingQueuesDelegate.getNomenclaturesIfDifferentQueues(clientId, salePointId, nomenclatureIds)
    }

    companion object {

        /**
         * This is a getter, so the provider is read from the plugin on each use rather than
         * captured once.
         */
        private val sbisFeatureServiceProvider
            get() = BaseCompanyDetailsHostPlugin.sbisFeatureServiceProvider

        /**
         * The same feature key feeds both the observable subscription and the one-off isActive
         * check, so the two stay in step.
         */
        private const val CUTLERY_FEATURE = "mobile_sg_cutlery"

        // A client id of -1 means none: the feature is then checked without a client
        private fun isNewCutleryFeatureActive(clientId: Int): Boolean? =
            sbisFeatureServiceProvider.get().sbisFeatureService.isActive(
                CUTLERY_FEATURE,
                clientId
                    .takeIf { it != -1 }
                    ?.toLong()
            )
    }
}
