/*
 * Presenter for the company details host screen, built on the base host presenter: it turns user
 * actions and loaded "about" results either into router navigation or into a
 * CompanyDetailsHostResult sent back as a fragment result. It also drives a delivery address
 * button delegate. attachView invalidates the delegate and then attaches a forwarding view to it,
 * and detachView detaches it. A router screen-change subscription invalidates the delegate, and
 * the delegate receives the company once it is fully detailed. That subscription lives in a
 * CompositeDisposable that is registered with the base disposer.
 */
package ru.gardetra.brands.company_details.presentation.presenter

import com.google.firebase.perf.FirebasePerformance

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor
import ru.obnera.company_details_host.presentation.presenter.BaseCompanyDetailsHostPresenter
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CatalogParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.company_config.CompanyWidgetSettings
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostResult
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract

internal class CompanyDetailsHostPresenter(
    private val companyDetailsParamBy: CompanyDetailsParamBy,
    viewModel: BaseCompanyDetailsViewModel,
    companyDetailsSourceViewModel: CompanyDetailsSourceViewModel,
    interactor: BaseCompanyDetailsHostInteractor,
    private val router: RouterProxy<CompanyDetailsHostRouter>,
    appNetworkService: AppNetworkService,
    firebasePerformance: FirebasePerformance,
    resourceProvider: ResourceProvider,
    joinReferralProgramEventSubject: PublishSubject<Unit>,
    errorHandler: ErrorHandler<String>,
    private val deliveryButtonDelegate: DeliveryButtonContract.Presenter
) : BaseCompanyDetailsHostPresenter<CompanyDetailsHostViewContract.View, BaseCompanyDetailsHostInteractor, CompanyDetailsHostRouter>(
    companyDetailsParamBy,
    viewModel,
    companyDetailsSourceViewModel,
    interactor,
    router,
    appNetworkService,
    firebasePerformance,
    resourceProvider,
    joinReferralProgramEventSubject,
    errorHandler
), CompanyDetailsHostViewContract.Presenter {

    /**
     * Registered with the base disposer, so disposing the presenter also drops router
     * subscriptions. Its size is also checked in onViewModelLoaded so that the screen-change
     * subscription is made only once.
     */
    private val routerEventDisposables: CompositeDisposable = CompositeDisposable().also {
        disposer.add(it)
    }

    /**
     * Evaluated once, at construction. It is true when the interactor returns at least one sale
     * point id.
     */
    override val loadChainCatalog: Boolean = interactor.getSalePointIds().isNotEmpty()

    /**
     * Every argument defaults to null, so each caller fills only its own field and the result
     * carries the others as null. The result is set through the router's executeWithoutThrottle
     * block.
     */
    private fun setFragmentResult(
        catalogParams: CatalogParams? = null,
        buttonType: CompanyWidgetSettings? = null,
        onCompanyWidgetsLoading: Company? = null
    ) {
        router.executeWithoutThrottle {
            this.setFragmentResult(CompanyDetailsHostResult(catalogParams, buttonType, onCompanyWidgetsLoading))
        }
    }

    /**
     * The base presenter detaches first, then the delegate drops the adapter view that attachView
     * gave it.
     */
    override fun detachView() {
        super.detachView()
        deliveryButtonDelegate.detachView()
    }

    override fun onAddressEditButtonClick(buttonState: DeliveryAddressButtonInteractor.ButtonState) {
        // Does nothing while no company is loaded, because viewModel is null then.
        viewModel?.let { company ->
            router.executeWithoutThrottle {
                toAddressEditor(
                    company = company,
                    deliveryAddress = buttonState.address,
                    pickUpPoints = buttonState.pickUpPoints,
                    shouldShowCityChooser = buttonState.shouldShowCitySelector
                )
            }
        }
    }

    override fun onBonusesClick() {
        toDiscountCard(discountCard.id)
    }

    override fun onCompanyChainChooserClick() {
        // Chain chooser parameters mix the loaded company's legal and address data with screen
        // params. Note that tariffId is taken from configSppUuid.
        viewModel?.let { company ->
            val chainParams = CompanyChainChooserParams(
                parentCompanyId = company.legalInfo.parentCompanyId,
                cityId = company.address.cityId,
                tariffId = companyDetailsParamBy.configSppUuid,
                currentCompanySppUuid = companyDetailsParamBy.sppUuid,
                cityName = company.address.cityName,
            )
            router.executeWithoutThrottle { toCompanyChainChooser(chainParams) }
        }
    }

    override fun onLoadingError(th: Throwable) {
        // Every loading error, whatever the throwable, shows the unpublished stub. With no
        // attached view it does nothing.
        mView?.showUnpublishedStubView()
    }

    override fun onScanQrButtonClick() {
        sendAnalyticsEvent(Event.SCAN_QR_BUTTON_CLICK)
        setFragmentResult(buttonType = CompanyWidgetSettings.QR_BUTTON)
    }

    /**
     * A widgets-loading company is reported first, as its own fragment result, so one call can
     * emit two results.
     */
    override fun processCompanyDetailsAboutResultData(aboutResult: CompanyDetailsAboutResult) {
        aboutResult.onCompanyWidgetsLoading?.let { company ->
            setFragmentResult(onCompanyWidgetsLoading = company)
        }
        // Example: ORDER_BUTTONS with an orderFlowType goes to onReservationButtonClick, and
        // without one falls back to the base handling. QR_BUTTON sends the catalogParams plus that
        // type as a result. A null bigButtonType goes to the base handling.
        aboutResult.bigButtonType?.let { settings ->
            if (settings == CompanyWidgetSettings.ORDER_BUTTONS) {
                aboutResult.orderFlowType?.let { onReservationButtonClick(it) } ?: super.processCompanyDetailsAboutResultData(aboutResult)
            } else {
                setFragmentResult(aboutResult.catalogParams, settings)
            }
        } ?: super.processCompanyDetailsAboutResultData(aboutResult)
    }

    override fun processingDiscountCardClick(isRegistered: Boolean) {
        // An unregistered card click is ignored.
        if (isRegistered) onBonusesClick()
    }

    override fun toCatalog(catalogParams: CatalogParams) {
        // Catalog navigation is handed back to the caller as a fragment result instead of being
        // routed here.
        setFragmentResult(catalogParams = catalogParams)
    }

    override fun onViewModelLoaded(viewModel: Company) {
        super.onViewModelLoaded(viewModel)
        initButtons(viewModel)
        mView?.setHeaderData(
            withChooseChainIcon = companyDetailsParamBy.isBrandChain,
            title = viewModel.name,
            subtitle = viewModel.address.shortAddress
        )

        // onViewModelLoaded can run on each load, and this guard stops subscriptions from piling
        // up. If router.router or onScreenChanged is null, nothing is added, so the next load
        // tries again.
        if (routerEventDisposables.size() == 0) {
            router.router?.onScreenChanged?.subscribe {
                deliveryButtonDelegate.invalidate()
            }?.let {
                routerEventDisposables.add(it)
            }
        }

        // Partially detailed companies are skipped, so the delegate only sees complete data.
        if (viewModel.isFullyDetailed) {
            deliveryButtonDelegate.onViewModelLoaded(viewModel)
        }
    }

    override fun attachView(view: CompanyDetailsHostViewContract.View) {
        super.attachView(view)

        // Invalidated before attaching, so the delegate starts from a reset state for the new
        // view.
        deliveryButtonDelegate.invalidate()
        // An anonymous adapter that forwards map button updates to the view passed to attachView,
        // keeping the delegate independent of the host view contract.
        deliveryButtonDelegate.attachView(object : DeliveryButtonContract.View {
            override fun showMapButton(
                isVisible: Boolean,
                buttonState: DeliveryAddressButtonInteractor.ButtonState
            ) {
                view.showMapButton(
                    isVisible = isVisible,
                    buttonState = buttonState,
                )
            }
        })
    }
}
