package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.model.Company
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import timber.log.Timber

class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val interactor: PurchaseDetailsInteractor,
    internal val resourceProvider: ResourceProvider
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(), PurchaseDetailsViewContract.Presenter {

    private val disposer = CompositeDisposable()
    private val referralDisposable = SerialDisposable()
    private val receiptLoadingIntervalDisposable = SerialDisposable()
    private val certificatesDisposable = SerialDisposable()
    private val advertisingDisposable = SerialDisposable()
    private val companyPromocodesDisposable = SerialDisposable()
    /**
     * A null value marks a finished request for that company.
     */
    private val companyDisposable = hashMapOf<UUID, Disposable?>()
    /**
     * Every poll listed here is cancelled by disposeLoadingIntervals.
     */
    private val loadingIntervalDisposables = listOf(receiptLoadingIntervalDisposable)
    private var companyPromocodes: List<Promocode>? = null
    private var companyBonusInfo: CompanyBonusInfo? = null
    private var certificateNomenclatures: List<CertificateNomenclature>? = null
    private var company: Company? = null
    private var advertisingList: List<Advertising>? = null
    private var isAuthorized = false
    private val content = mutableListOf<BaseItem<Any>>()

    private fun disposeLoadingIntervals() {
        // Disposes only the current inner subscription, so the SerialDisposable can still take a
        // new poll later.
        loadingIntervalDisposables.forEach { it.get()?.dispose() }
    }

    private fun getNetworkErrorInformerData(): InformerData = InformerData(
        type = InformerType.FAILURE,
        message = resourceProvider.getString(ru.gardetra.sbis.viper.R.string.viper_network_error),
        iconRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_wifi_none
    )


    /**
     * Purchase types without an analytics content type, or a missing view model, give null.
     */
    private fun getOrderContentType() = when (viewModel?.type) {
        PurchaseType.TABLE_BOOKING -> ContentType.TABLE_BOOKING
        PurchaseType.SERVICE_BOOKING -> ContentType.SERVICE_BOOKING
        PurchaseType.RESTAURANT_DELIVERY_ORDER -> ContentType.RESTAURANT_DELIVERY_ORDER
        PurchaseType.SHOP_DELIVERY_ORDER -> ContentType.SHOP_DELIVERY_ORDER
        else -> null
    }



    private fun getPrimarySbisButtonPurchaseModel(
        icon: SbisButtonIcon? = null,
        title: SbisButtonTitle? = null,
        clickListener: (SbisButton) -> Unit
    ): PurchaseDetailsViewContract.PurchaseButtonModel =
        PurchaseDetailsViewContract.PurchaseButtonModel.SbisButton(
            buttonModel = SbisButtonModel(
                icon = icon,
                title = title,
                buttonStyle = getPrimaryButtonStyle(),
                background = SbisButtonBackground.Contrast,
                clickListener = clickListener
            )
        )


    private fun getRefereeUuid(companyUuid: UUID) = interactor.getRefereeUuid(companyUuid)

    /**
     * Polls only for these sources and only while the user is not authorized.
     */
    private fun getWithLoadingInterval(): Boolean {
        return when (paramBy) {
            is PurchaseDetailsParamBy.Qr,
            is PurchaseDetailsParamBy.SaleUuid,
            is PurchaseDetailsParamBy.Receipt,
            is PurchaseDetailsParamBy.Bill -> !isAuthorized
            else -> false
        }
    }


    /**
     * A review counts as present if it has a non-nil uuid or a non-empty ido.
     */
    private fun Purchase?.hasReview() =
        this != null && (review.uuid.isNotNil() || review.ido.isNotEmpty())

    /**
     * True if the content holds at least one of these widget item types.
     */
    private fun hasWidgets(): Boolean =
        content.any {
            it.type == R.id.purchase_details_referral_info_id ||
                    it.type == R.id.purchase_details_certificates_id ||
                    it.type == R.id.purchase_details_advertising_id ||
                    it.type == R.id.purchase_details_review_list_id ||
                    it.type == R.id.purchase_details_company_promocode_list_id ||
                    it.type == R.id.purchase_details_company_address_id ||
                    it.type == R.id.purchase_details_company_contacts_id ||
                    it.type == R.id.purchase_details_company_desc_id ||
                    it.type == R.id.purchase_details_company_features_id ||
                    it.type == R.id.purchase_details_company_schedule_id ||
                    it.type == R.id.purchase_details_news_id ||
                    it.type == R.id.purchase_details_course_tickets_id ||
                    it.type == R.id.purchase_details_certificate_gift_link_id
        }

    /**
     * Drops only FROM_SALARY options; the rest keep their order.
     */
    private fun hidePaymentFromSalary(paymentTypes: List<PaymentOption>) =
        paymentTypes.filter {
            it.type != PaymentType.FROM_SALARY
        }

    private fun initLoadContent() {
        // The predicate is true once the purchase has no values missing from the initial load.
        loadContent(receiptLoadingIntervalDisposable) { newData ->
            !newData.hasValuesMissedOnInitialLoad
        }
    }

    private fun initializeLoadingProcessInterval(
        disposable: SerialDisposable,
        skipNewModelNeeded: (Purchase) -> Boolean
    ) {
        // Polls right away, then every 6 seconds, at most 15 times (last poll at 84 s). Setting a
        // new poll on the same SerialDisposable disposes the previous one.
        disposable.set(
            Observable.interval(0, 6, TimeUnit.SECONDS)
                .take(15)
                .flatMap {
                    loadContentForInterval(disposable, skipNewModelNeeded)
                }
                .subscribe()
        )
    }

    /**
     * Находится ли заказ в статусе доставки
     */
    private fun Purchase.isOnDelivery() = order.orderStatus.statusType == OrderStatusType.ON_DELIVERY

    private fun loadAdvertisingList() {
        viewModel?.let {
            // Does nothing without a view model. A repeat call replaces the earlier subscription,
            // and each emission re-renders the content. Errors are only logged, and the last list
            // is kept.
            advertisingDisposable.set(
                interactor.getAdvertisingWithRefreshed(
                    companyUuid = it.companyUuid
                ).doOnNext { advertisingList ->
                    this.advertisingList = advertisingList
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    private fun loadCertificateNomenclatures() {
        viewModel?.let {
            // Same pattern as the advertising load: it replaces the earlier subscription and
            // re-renders on each emission.
            certificatesDisposable.set(
                interactor.getNomenclatureListChanges(
                    companyUuid = it.companyUuid
                ).doOnNext { certificateNomenclatures ->
                    this.certificateNomenclatures = certificateNomenclatures
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    private fun loadCompany() {
        viewModel?.let {
            loadCompanyDetails(it.companyUuid) { company ->
                this.company = company
                processLoadingData()
            }
        }
    }

    private fun loadCompanyDetails(companyUuid: UUID, onSuccess: (Company) -> Unit) {
        // Skips only while a request for this company is still running; a null entry (finished) or
        // no entry starts a new one.
        if (companyDisposable[companyUuid]?.isDisposed == false) return
        companyDisposable[companyUuid] =
            interactor.getCompanyDetailsValueEventListener(CompanyDetailsParamBy.CompanyUuid(companyUuid))
                .filter { event -> event.value != null }
                .map { event -> event.value!! }
                .take(1)
                .doFinally {
                    // Clears the entry so a later call for the same company can load it again;
                    // take(1) means only the first non-null value is delivered.
                    companyDisposable[companyUuid]?.dispose()
                    companyDisposable[companyUuid] = null
                }
                .subscribe { company -> onSuccess(company) }
        // If the value arrives synchronously, doFinally runs before the assignment above, so the
        // stored disposable is already finished and the check at the top still lets a reload
        // through.
        companyDisposable[companyUuid]?.let {
            // Also tracked in disposer so it is released together with the presenter's other
            // subscriptions.
            disposer += it
        }
    }

    private fun loadCompanyPromocodes() {
        viewModel?.let {
            companyPromocodesDisposable.set(
                interactor.getCompanyPromocodeList(
                    costumerId = it.clientId,
                    salesPoint = it.salePointId
                ).doOnNext { value ->
                    this.companyPromocodes = value.first
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    private fun loadCompanyReferralInfo() {
        viewModel?.let {
            // Whether a referee exists is read once, when the request starts.
            val refereeExists = getRefereeUuid(it.companyUuid).isNotNil()
            referralDisposable.set(
                interactor.getCompanyBonusInfo(it.companyUuid, refereeExists)
                    .doOnNext { companyBonusInfo ->
                        this.companyBonusInfo = companyBonusInfo
                        processLoadingData()
                    }.doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }
}
