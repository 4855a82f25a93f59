/*
 * Connects the brand main screen to the shared client domain layer. Most constructor arguments go
 * up to SabyClientsMainInteractorImpl, and the class keeps the utils, review, company, chat
 * counter, support chats and city wrappers to answer MainInteractor calls. Most methods hand the
 * call to one wrapper and return its Rx type unchanged. getChatUuidIfExist and getStand also apply
 * the parent's getSingleBackgroundSchedulers. clearSalePointList and getSalePointIds both work on
 * the salePointIds property of companyCommandWrapper, so they share that state with any other
 * holder of the same wrapper.
 */
package ru.evlaria.clients.brand.presentation.main.domain.interactor

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.evlaria.clients.brand.presentation.main.contract.MainInteractor
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.obnera.application.presentation.intent.SabyClientsMainInteractorImpl
import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.company_config.InitCompanyData
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class MainInteractorImpl(
    loginInterface: LoginInterface,
    apiService: ApiService,
    purchaseCommandWrapper: PurchaseCommandWrapper,
    private val utilsCommandWrapper: UtilsCommandWrapper,
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    codeReaderEventSubject: PublishSubject<String>,
    orderFromTableCommandWrapper: OrderFromTableCommandWrapper,
    private val chatUnreadCounterCommandWrapper: ChatUnreadCounterCommandWrapper,
    private val supportChatsCommandWrapper: SupportChatsCommandWrapper,
    private val cityCommandWrapper: CityCommandWrapper,
    consumerTrackingWrapper: ConsumerTrackingWrapper
) : SabyClientsMainInteractorImpl(
    loginInterface,
    purchaseCommandWrapper,
    utilsCommandWrapper,
    orderFromTableCommandWrapper,
    apiService,
    codeReaderEventSubject,
    consumerTrackingWrapper
), MainInteractor {

    /**
     * Reads the wrapper property again on every call and caches nothing, so each caller sees the
     * stand type current at that moment.
     */
    private fun getCloudStandType() = utilsCommandWrapper.cloudStandType

    override fun setSppUuidForBrand(sppUuid: UUID): Completable =
        utilsCommandWrapper.setSppUuidForBrand(sppUuid)

    override fun clearSalePointList() {
        // Assigns a fresh empty list to the property that getSalePointIds reads, rather than
        // emptying the existing list.
        companyCommandWrapper.salePointIds = arrayListOf()
    }

    /**
     * Unlike the plain delegations around it, this method moves the Single onto the schedulers
     * that the parent's getSingleBackgroundSchedulers supplies.
     */
    override fun getChatUuidIfExist(socialGroupUuid: UUID): Single<UUID> =
        chatUnreadCounterCommandWrapper.getChatUuidIfExist(socialGroupUuid)
            .compose(getSingleBackgroundSchedulers())

    override fun getReviewServiceUnavailableErrorEvent(): Observable<Unit> =
        reviewCommandWrapper.getReviewServiceUnavailableErrorEvent()

    override fun getSalePointIds(): ArrayList<Company> = companyCommandWrapper.salePointIds

    override fun getStand(): Single<CloudStandType> =
        Single.fromCallable { getCloudStandType() }.compose(getSingleBackgroundSchedulers())

    override fun isEqualPriceSettings(
        cityId: String,
        parentCompanyId: Int,
        sppUuid: UUID,
        type: CompanyType
    ): Observable<Pair<Boolean, UUID>> = companyCommandWrapper.isEqualPriceSettingsWithChainList(
        cityId, parentCompanyId, sppUuid, type
    )

    @SuppressLint("CheckResult")
    override fun loadSalePointList(
        parentCompanyId: Int,
        cityId: String,
        sppUuid: UUID
    ): Observable<ArrayList<Company>> {
        // The same cityId fills both the chain city and the current city. Query navigation is
        // turned off before the filter goes to the company wrapper.
        val filter = CompanyListFilter().apply {
            this.parentCompanyId = parentCompanyId
            this.chainCityId = cityId
            this.currentCityId = cityId
            this.sppUuid = sppUuid
            this.queryNavigationNeeded = false
        }
        return companyCommandWrapper.loadSalePointList(filter)
    }

    /**
     * getCloudStandType runs when this method is called, not when the returned Single is
     * subscribed. A stand change between those two moments is therefore not seen by this request.
     */
    override fun readBySystemName(
        systemName: String,
        sppUuid: UUID?,
        configSppUuid: UUID
    ): Single<InitCompanyData> = companyCommandWrapper.readBySystemName(
        systemName, sppUuid, configSppUuid, getCloudStandType()
    )

    override fun setDefaultCityById(cityId: String): Observable<City> =
        cityCommandWrapper.setDefaultCityById(cityId)

    override fun setFixedSource(socialGroupUuid: UUID): Completable =
        supportChatsCommandWrapper.setFixedSource(socialGroupUuid)

    /**
     * Passes the callback straight to the utils wrapper, which returns the subscription Observable
     * for stand changes.
     */
    override fun setOnStandChangedCallback(action: (CloudStandType) -> Unit): Observable<Subscription> =
        utilsCommandWrapper.setOnStandChangedCallback(action)
}
