/*
 * Supplies the view-scoped objects of the referral details screen: the adapter and its clicks
 * wrapper, the interactor, the presenter, a router proxy and the phone router. Every provider is
 * annotated ReferralDetailsViewScope, so each consumer inside one view-scoped component gets the
 * same instance. The interactor is built only from the command wrappers of the
 * DomainCommandProvider, while the presenter receives the purchase filter from it.
 * ReferralDetailsParams, the view model, AndroidComponent and the named container id are not
 * provided here and must be bound by the surrounding component.
 */
package ru.obnera.referral_details.di.view

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.referral_details.contract.ReferralDetailsDependency
import ru.obnera.referral_details.contract.internal.ReferralDetailsInteractor
import ru.obnera.referral_details.contract.internal.ReferralDetailsRouter
import ru.obnera.referral_details.contract.internal.ReferralDetailsViewContract
import ru.obnera.referral_details.di.DomainCommandProvider
import ru.obnera.referral_details.domain.interactor.ReferralDetailsInteractorImpl
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapter
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapterClicksWrapper
import ru.obnera.referral_details.presentation.presenter.ReferralDetailsPresenter
import ru.obnera.referral_details.presentation.router.ReferralDetailsPhoneRouter
import ru.obnera.referral_details.presentation.viewmodel.ReferralDetailsViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль Dagger для ручки реферальной программы
 *
 */
@Module
internal class ReferralDetailsViewModule {

    /**
     * Because of the scope, the adapter built below and the presenter receive this same wrapper
     * instance.
     */
    @ReferralDetailsViewScope
    @Provides
    fun provideAdapterClicksModel(): ReferralDetailsAdapterClicksWrapper =
        ReferralDetailsAdapterClicksWrapper()

    @ReferralDetailsViewScope
    @Provides
    fun provideFilterAdapter(
        clicksModel: ReferralDetailsAdapterClicksWrapper
    ): ReferralDetailsAdapter = ReferralDetailsAdapter(clicksModel)

    /**
     * Only the wrapper of each command provider is used here; the purchase provider's filter goes
     * to the presenter instead.
     */
    @ReferralDetailsViewScope
    @Provides
    fun provideInteractor(
        networkComponentProvider: DomainCommandProvider
    ): ReferralDetailsInteractor = ReferralDetailsInteractorImpl(
        networkComponentProvider.referralCommandProvider.wrapper,
        networkComponentProvider.purchaseCommandProvider.wrapper
    )

    /**
     * The filter is read from purchaseCommandProvider each time this provider runs; the scope
     * makes that happen once per view component.
     */
    @ReferralDetailsViewScope
    @Provides
    fun providePresenter(
        interactor: ReferralDetailsInteractor,
        networkComponentProvider: DomainCommandProvider,
        viewModel: ReferralDetailsViewModel,
        routerProxy: RouterProxy<ReferralDetailsRouter>,
        adapterClicksWrapper: ReferralDetailsAdapterClicksWrapper,
        params: ReferralDetailsParams
    ): ReferralDetailsViewContract.Presenter = ReferralDetailsPresenter(
        interactor = interactor,
        viewModel = viewModel,
        routerProxy = routerProxy,
        filter = networkComponentProvider.purchaseCommandProvider.filter,
        adapterClicksWrapper = adapterClicksWrapper,
        params = params
    )

    /**
     * The proxy is created with no router attached; the ReferralDetailsRouter from provideRouter
     * is a separate binding.
     */
    @ReferralDetailsViewScope
    @Provides
    fun provideRouterProxy(): RouterProxy<ReferralDetailsRouter> = RouterProxy()

    /**
     * nestedContainerId must be bound under exactly the name nested_container_id, or the Dagger
     * graph does not compile.
     */
    @ReferralDetailsViewScope
    @Provides
    fun provideRouter(
        dependency: ReferralDetailsDependency,
        androidComponent: AndroidComponent,
        @Named("nested_container_id")
        nestedContainerId: Int
    ): ReferralDetailsRouter =
        ReferralDetailsPhoneRouter(dependency, androidComponent, nestedContainerId)
}
