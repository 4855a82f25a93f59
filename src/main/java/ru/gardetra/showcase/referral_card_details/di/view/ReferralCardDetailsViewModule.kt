/*
 * Supplies the view-scoped objects of the details screen: the router, the router proxy, the
 * presenter, the interactor, and the adapter with its click wrapper. The presenter is wired from
 * the two UUIDs in the params, the view model, the click wrapper, the interactor and the proxy.
 * The interactor is built from three command wrappers taken out of DomainCommandProvider, plus the
 * login service. Scoped providers return one instance per view-scoped component, which is how the
 * adapter and the presenter end up sharing one click wrapper.
 */
package ru.gardetra.showcase.referral_card_details.di.view

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.di.DomainCommandProvider
import ru.gardetra.showcase.referral_card_details.domain.interactor.ReferralCardDetailsInteractorImpl
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsAdapter
import ru.gardetra.showcase.referral_card_details.presentation.presenter.ReferralCardDetailsPresenter
import ru.gardetra.showcase.referral_card_details.presentation.router.ReferralCardDetailsPhoneRouter
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel

@Module
class ReferralCardDetailsViewModule {

    /**
     * Unscoped, so each injection creates a new phone router from the feature dependency, the
     * Android component and the screen params.
     */
    @Provides
    internal fun provideRouter(
        componentProvider: AndroidComponent,
        dependency: ReferralCardDetailsDependency,
        companyParams: ReferralCardDetailsParams
    ): ReferralCardDetailsRouter {
        return ReferralCardDetailsPhoneRouter(dependency, componentProvider, companyParams)
    }

    /**
     * One proxy per view scope; the presenter receives this proxy rather than the router itself.
     */
    @Provides
    @ReferralCardDetailsViewScope
    internal fun provideRouterProxy(): RouterProxy<ReferralCardDetailsRouter> {
        return RouterProxy()
    }

    /**
     * Only companyUuid and refereeUuid are read from the params, and the router reaches the
     * presenter only through the proxy.
     */
    @Provides
    @ReferralCardDetailsViewScope
    internal fun providePresenter(
        companyParams: ReferralCardDetailsParams,
        viewModel: ReferralCardDetailsViewModel,
        clicksWrapper: AdapterClicksWrapper,
        interactor: ReferralCardDetailsInteractor,
        routerProxy: RouterProxy<ReferralCardDetailsRouter>,
        eventSubject: PublishSubject<Unit>,
        resourceProvider: ResourceProvider,
        clipboardManager: ClipboardManager
    ): ReferralCardDetailsViewContract.Presenter =
        ReferralCardDetailsPresenter(
            companyParams.companyUuid,
            companyParams.refereeUuid,
            viewModel,
            clicksWrapper,
            interactor,
            routerProxy,
            eventSubject,
            resourceProvider,
            clipboardManager
        )

    /**
     * Unwraps the referral, GPay wallet and utils command providers to their wrappers, so the
     * interactor never receives DomainCommandProvider itself.
     */
    @Provides
    @ReferralCardDetailsViewScope
    internal fun provideInteractor(
        context: Context,
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): ReferralCardDetailsInteractor =
        ReferralCardDetailsInteractorImpl(
            context,
            provider.referralCommandProvider.wrapper,
            provider.gPayWalletCommandProvider.wrapper,
            provider.utilsCommandProvider.wrapper,
            loginInterface
        )

    /**
     * Scoped so that the adapter built below and the presenter get the same wrapper instance.
     */
    @Provides
    @ReferralCardDetailsViewScope
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper = AdapterClicksWrapper()

    @Provides
    @ReferralCardDetailsViewScope
    fun provideAdapter(clicksWrapper: AdapterClicksWrapper) = ReferralCardDetailsAdapter(clicksWrapper)
}
