package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import java.util.ArrayList
import java.util.UUID
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.PurchaseByQrException
import ru.evlaria.clients.common.generated.PurchaseModificationException
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import timber.log.Timber
import ru.obnera.design.R as SabyClientsDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Класс презентера экрана деталей покупки с мобильным дизайном.
 *
 * @property paramBy параметр для получения данных покупки
 * @property routerProxy роутер экрана деталей покупки с мобильным дизайном
 * @property resourceProvider предоставляет ресурсы
 *
 */
internal class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val interactor: PurchaseDetailsInteractor,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService,
    private val paymentOptionsDisposable: SerialDisposable,
    private val reviewsDisposable: SerialDisposable
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    private var company: Company? = null
    private var reviews: Pair<List<ReviewViewModel>, Boolean>? = null
    private var socialNetworksLinkTempList: ArrayList<SocialNetworksLink>? = null
    private var isSelectPurchaseNavTab = false

    private fun loadContentForInterval(
        disposable: SerialDisposable,
        skipNewModelNeeded: (Purchase) -> Boolean
    ): Observable<Pair<Purchase, Boolean>> {

        return interactor
            .getPurchaseWithDetailsEventListener(paramBy)
            .doOnNext { (purchase, _) ->
                if (skipNewModelNeeded(purchase)) {
                    // Once the predicate says no newer model is needed, disposing the
                    // SerialDisposable ends this subscription, and any disposable set into it
                    // later is disposed at once as well.
                    disposable.dispose()
                }
            }
            .doOnError { e ->
                val sendAnalitics: (UserMessage) -> Unit = { userMessage -> sendAnalyticsOpenFail(e, userMessage) }
                // An informer with exit is shown only while no fully detailed purchase is on
                // screen; once a full one is shown, a later error is only logged so the current
                // content stays.
                if (viewModel == null || viewModel?.isFullyDetailed == false) {
                    val informerData =
                        if (!appNetworkService.isReachable &&
                            e is PurchaseCommandWrapper.PurchaseNotFoundException ||
                            e is CurrentOrderException &&
                            e.errorStatus == CurrentOrderExceptionStatusCode.NETWORK_ERROR
                        ) {
                            getNetworkErrorInformerData()
                        } else {
                            val message =
                                when (e) {
                                    is PurchaseModificationException -> e.errorUserMessage
                                    is PurchaseByQrException -> e.errorUserMessage
                                    else -> resourceProvider.getString(R.string.purchase_details_open_error)
                                }
                            InformerData(InformerType.ACCENT, message)
                        }
                    showInfoMessageAndExit(informerData)
                    // Analytics gets the same text the user was shown.
                    sendAnalitics(UserMessage.Text(informerData.message))
                } else {
                    Timber.e(e)
                    // Nothing was shown to the user, so analytics records no message.
                    sendAnalitics(UserMessage.Nothing)
                }
                // The loading error is reported in both branches; a null localizedMessage becomes
                // an empty message.
                onLoadingError(
                    LoadDataException(
                        e.localizedMessage ?: ""
                    )
                )
            }
    }

    private fun loadReviewList() {
        // Without a loaded purchase there is no socialGroupUuid, so reviews are not requested.
        viewModel?.let {
            // set() disposes the previous reviews subscription, so only the latest request can
            // update the reviews.
            reviewsDisposable.set(
                interactor.getReviews(it.socialGroupUuid)
                    .doOnNext {
                        // Reviews are stored before processLoadingData runs so that it sees them.
                        reviews = it

                        processLoadingData()
                    }.doOnError { Timber.e(it) }
                    .subscribe() // пытаемся один раз, если падает, то падение логируется в doOnError
            )
        }
    }

    /**
     * Карта событий в тулбаре к внешним событиям Заказчика
     *
     * @receiver внутреннее событие
     * @return внешнее событие
     */
    private fun PurchaseDetailsTitleAction.map(): CompanyCardAction {
        return when (this) {
            PurchaseDetailsTitleAction.TO_COMPANY_DETAILS -> CompanyCardAction.TO_COMPANY_DETAILS
            // Back from the toolbar is reported as a return to the parent screen.
            PurchaseDetailsTitleAction.BACK ->
                CompanyCardAction.BACK_FROM_PARENT
        }
    }


    /**
     * Мапит внутреннюю модель для создания кнопки в виех в нужную
     *
     * @receiver внутреня модель для создания кнопки в виех
     */
    private fun PurchaseButtonType.mapToButtonModel(): PurchaseDetailsViewContract.PurchaseButtonModel =
        when (this) {
            PurchaseButtonType.CHAT -> getPrimarySbisButtonPurchaseModel(
                icon = SbisButtonTextIcon(resourceProvider.getString(DesignR.string.design_mobile_icon_menu_messages)),
                onClick = { onChatButtonClick() }
            )
            PurchaseButtonType.PAY_FOR_ORDER -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(SabyClientsDesignR.string.obnera_design_order_flow_navigation_button_pay)),
                onClick = { onPaymentButtonClick() }
            )
            PurchaseButtonType.REPEAT -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(R.string.purchase_details_repeat_order)),
                onClick = {
                    mView?.setRepeatButtonInProgress(true)
                    onButtonRepeatClick()
                }
            )
            PurchaseButtonType.CANCEL -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(R.string.purchase_details_cancel_order)),
                onClick = { onButtonCancelClick() }
            )
            PurchaseButtonType.FINISH -> getPrimarySbisButtonPurchaseModel(
                icon = SbisButtonTextIcon(resourceProvider.getString(DesignR.string.design_mobile_icon_check)),
                onClick = { onButtonBackClick() }
            )
        }

    private fun onAddressClick() {
        company?.run {
            // Stub coordinates give nothing to show on the map, so the click is ignored.
            if (Coordinates.isStub(address.coordinates)) return

            val params = CompanyDetailsMapParams(
                uuid = uuid,
                coordinates = address.coordinates,
                action = CompanyCardAction.BACK_FROM_PARENT,
                parentUuid = uuidSpp.takeIf { uuidSpp -> uuidSpp != UUIDUtils.NIL_UUID }
            )
            routerProxy.executeWithoutThrottle { showCompanyDetailsMap(params) }
        }
    }

    private fun onAdvertisingClick(advertising: Advertising) {
        // An advertisement with a url opens that link; without one it is shown in the app.
        if (advertising.url.isNotEmpty()) {
            routerProxy.executeWithoutThrottle { showAdvertisingUrl(advertising) }
        } else {
            routerProxy.executeWithoutThrottle { showAdvertising(advertising) }
        }
    }

    private fun onButtonEmailClick(email: String) {
        routerProxy.executeWithoutThrottle { sendEmail(email) }
    }

    private fun onButtonToPhoneDialerClick(phone: FormattedPhone) {
        routerProxy.executeWithoutThrottle { openPhoneDialer(phone) }
    }

    private fun onCallWaiterClick() {
        // The waiter is called only when the purchase has an order with an orderUuid.
        viewModel?.order?.orderUuid?.let {
            interactor.onCallWaiterClick(it)
        }
    }

    private fun onCertificateItemClick(model: CertificateNomenclature) {
        routerProxy.executeWithoutThrottle { showCertificate(model) }
    }

    private fun onCompanyPromocodeClick(model: Promocode) {
        routerProxy.executeWithoutThrottle { showPromocode(model) }
    }

    private fun onLegalInfoClick() {
        viewModel?.let { purchase -> routerProxy.executeWithoutThrottle { showLegalInfo(purchase) } }
    }

    private fun onLinkClick(socialNetworksLinkList: ArrayList<SocialNetworksLink>) {
        // One link opens directly; with several, they are kept and the user picks one from their
        // urls, listed in the same order. An empty list does nothing.
        if (socialNetworksLinkList.size == 1) {
            requestRouterToSocialLink(socialNetworksLinkList[0])
        } else if (socialNetworksLinkList.isNotEmpty()) {
            socialNetworksLinkTempList = socialNetworksLinkList
            mView?.showSocialNetworkLinkListChooser(socialNetworksLinkList.map { it.url })
        }
    }

    private fun onNewsHiddenRegistryClick(groupUuid: UUID) {
        routerProxy.executeWithoutThrottle { showHiddenNewsRegistry(groupUuid) }
    }
}
