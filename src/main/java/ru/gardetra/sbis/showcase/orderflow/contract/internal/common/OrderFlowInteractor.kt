/*
 * Defines the data operations the order-flow presenter calls, all exposed as RxJava types. Single
 * is used for one-off loads and checks, Observable for streams such as cart changes, login and
 * verification events, and Completable for actions with no result. It extends the delivery
 * interactor, the different-queues checking delegate and the cutlery interactor, so one
 * implementation serves all of them.
 */
package ru.gardetra.sbis.showcase.orderflow.contract.internal.common

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery.DeliveryOrderFlowInteractor
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

internal interface OrderFlowInteractor : DeliveryOrderFlowInteractor,
    CheckingDifferentQueuesInteractorDelegate,
    CutleryDelegateContract.Interactor {
    /**
     * Company config is looked up by sppUuid, while loadCompany below takes the company UUID.
     */
    fun loadCompanyConfig(sppUuid: UUID): Single<CompanyConfig>
    /**
     * Emits a nullable Queue, so subscribers must handle an absent value.
     */
    fun loadBeautyMaster(): Observable<Queue?>
    val courseDetails: Single<CourseDetails>
    val currentUserInfo: Single<PersonRegistrationInfo>
    fun loadCompany(companyUuid: UUID): Observable<Company>
    /**
     * Each cart operation here takes InitCartParams to name the cart it acts on. cartChanges
     * streams Cart values for the same params.
     */
    fun clearCart(cartParams: InitCartParams): Completable
    fun initCartSettings(cartParams: InitCartParams): Completable
    fun cartChanges(cartParams: InitCartParams): Observable<Cart>
    fun checkCartIsCorrect(params: InitCartParams): Single<CartCheckResult>
    val loginEventsObservable: Observable<AuthEvent>
    fun syncCurrentAccount(): Completable
    fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent>
    /**
     * Read synchronously, unlike the other account members, which are Rx streams.
     */
    val isAuthorized: Boolean
    val menuText: Single<String>
    val bookingInstructionText: Single<String>
    val companyPickupTerms: Single<String>
    fun checkPhoneNumber(): Single<Boolean>
    fun onFlowAborted(): Completable
    fun validateReservation(companyUuid: UUID, saleKey: UUID): Single<Boolean>
    fun getWorkMode(companyUuid: UUID): Single<DeliveryWorkMode>
    fun readQueue(queuesFilter: QueuesListFilter): Observable<Queue>
    val additionalFields: Single<AdditionalItemsModels>
    fun copyCartByCompany(uuid: UUID, params: InitCartParams): Completable
    fun copyCartByAnyQueue(params: InitCartParams): Completable
    /**
     * The callback receives a UUID for each event. The returned Observable emits the platform
     * Subscription object rather than the events themselves.
     */
    fun subscribeOrderFlowFinished(onEvent: (UUID) -> Unit): Observable<Subscription>
    val customerId: Single<Long>
    /**
     * Being a Subject, this one property lets callers both emit ShowNextScreenParams and subscribe
     * to them.
     */
    val cartRequestNextScreenSubject: Subject<ShowNextScreenParams>
    val orderSupportText: Single<String>
}
