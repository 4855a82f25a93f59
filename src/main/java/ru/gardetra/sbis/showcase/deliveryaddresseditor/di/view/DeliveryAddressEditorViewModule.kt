/*
 * Tells Dagger how to build the editor screen's presenter and its collaborators. The interactor
 * combines region and city interactors, created for the host company's client id, with the current
 * order command wrapper. The presenter receives that interactor together with a router proxy
 * rather than a concrete router. The interactor, the router proxy and the presenter are kept once
 * per view component instance, while the router and the save-address button presenter are created
 * anew on each request.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view

import dagger.Module
import dagger.Provides

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.sbis.showcase.deliveryaddresseditor.domain.interactor.DeliveryAddressEditorInteractorImpl
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter.DeliveryAddressEditorPresenter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.router.DeliveryAddressEditorPhoneRouter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract

/**
 * Вью модуль, зависящий от зависимостей компонента [DeliveryAddressEditorViewComponent].
 */
@Module
internal class DeliveryAddressEditorViewModule {

    /**
     * The region and city interactors receive the same client id, which is null when there is no
     * host view model or when it has no company.
     */
    @DeliveryAddressEditorViewScope
    @Provides
    internal fun provideInteractor(
        currentOrderCommandProvider: CurrentOrderCommandProvider,
        hostViewModel: DeliveryHostViewModel?
    ): DeliveryAddressEditorInteractor =
        DeliveryAddressEditorInteractorImpl(
            DeliveryRegionsContract.createDeliveryRegionsInteractor(hostViewModel?.company?.clientId),
            DeliveryRegionsContract.createDeliveryCityInteractor(hostViewModel?.company?.clientId),
            currentOrderCommandProvider.wrapper
        )

    /**
     * There is one proxy per component, and the presenter reaches routing through this shared
     * proxy instead of holding a phone router directly.
     */
    @DeliveryAddressEditorViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<DeliveryAddressEditorRouter> = RouterProxy()

    /**
     * This binding is unscoped: each injection point or getRouter() call gets a separate phone
     * router. It is built from the Android component, the main activity provider and the fragment
     * providers for choosing a city and a sale point.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        cityChooserFragmentProvider: CityChooserFragmentProvider,
        salePointSelectionFragmentProvider: SalePointSelectionFragmentProvider,
        mainActivityProvider: MainActivityProvider
    ): DeliveryAddressEditorRouter = DeliveryAddressEditorPhoneRouter(
        androidComponent,
        cityChooserFragmentProvider,
        salePointSelectionFragmentProvider,
        mainActivityProvider
    )

    /**
     * The binding is scoped, so every request within one component shares a single presenter, and
     * that presenter is wired with the scoped interactor and the scoped router proxy.
     */
    @DeliveryAddressEditorViewScope
    @Provides
    internal fun providePresenter(
        viewModel: DeliveryAddressEditorViewModel,
        hostViewModel: DeliveryHostViewModel?,
        interactor: DeliveryAddressEditorInteractor,
        resourceProvider: ResourceProvider,
        routerProxy: RouterProxy<DeliveryAddressEditorRouter>,
        saveAddressButtonPresenter: SaveAddressButtonContract.Presenter,
        companyChooserEventProvider: CompanyChooserEventProvider,
        networkUtils: NetworkUtils,
    ): DeliveryAddressEditorViewContract.Presenter =
        DeliveryAddressEditorPresenter(
            viewModel,
            hostViewModel,
            interactor,
            resourceProvider,
            routerProxy,
            saveAddressButtonPresenter,
            companyChooserEventProvider,
            networkUtils,
        )

    /**
     * This binding is unscoped, so each request asks DeliveryRegionsContract for a new button
     * presenter; the scoped presenter above keeps the one it was given when it was built.
     */
    @Provides
    internal fun provideSaveAddressButtonPresenter(): SaveAddressButtonContract.Presenter =
        DeliveryRegionsContract.createSaveAddressButtonPresenter()
}
