/*
 * Provides the view-scope objects of the loyalty card details screen. The interactor is built from
 * the wrapper members of the four command providers plus the login interface. The presenter is
 * wired to the screen params, the view model, the interactor, the router proxy, the referral event
 * subject and a company filter. The router is built from the Android component and the feature
 * dependency. The interactor, presenter and router proxy are cached for the view scope, while the
 * router is built anew on each request.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer
import ru.gardetra.sbis.showcase.discount_card_details.domain.interactor.DiscountCardDetailsInteractorImpl
import ru.gardetra.sbis.showcase.discount_card_details.presentation.presenter.DiscountCardDetailsPresenter
import ru.gardetra.sbis.showcase.discount_card_details.presentation.router.DiscountCardDetailsPhoneRouter
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class DiscountCardDetailsViewModule {

    /**
     * Each provider is unwrapped to its wrapper member, and the arguments must follow the
     * implementation's constructor order, with the login interface in second place.
     */
    @Provides
    @DiscountCardDetailsViewScope
    internal fun provideInteractor(commandProvider: DiscountCardDetailsComponentInitializer.DomainCommandProvider,
                                   loginInterface: LoginInterface): DiscountCardDetailsInteractor =
            DiscountCardDetailsInteractorImpl(commandProvider.discountCardCommandProvider.wrapper,
                    loginInterface, commandProvider.gPayWalletCommandProvider.wrapper,
                    commandProvider.companyCommandProvider.wrapper,
                    commandProvider.applyableCompanyCommandProvider.wrapper,
            )


    /**
     * Holds the view model only through a weak reference, so the presenter does not keep it alive.
     * The presenter receives the scope's single router proxy, and only the filter member of the
     * applyable-company provider.
     */
    @Provides
    @DiscountCardDetailsViewScope
    internal fun providePresenter(
            params: DiscountCardDetailsParams,
            viewModel: DiscountCardDetailsViewModel,
            interactor: DiscountCardDetailsInteractor,
            routerProxy: RouterProxy<DiscountCardDetailsRouter>,
            joinReferralProgramEventSubject: PublishSubject<Unit>,
            provider: DiscountCardDetailsComponentInitializer.DomainCommandProvider
    ): DiscountCardDetailsViewContract.Presenter =
            DiscountCardDetailsPresenter(
                    params,
                    WeakReference(viewModel),
                    interactor,
                    routerProxy,
                    joinReferralProgramEventSubject,
                    provider.applyableCompanyCommandProvider.filter
            )

    /**
     * Unscoped, so every injection builds a fresh router from the current Android component and
     * the feature dependency.
     */
    @Provides
    internal fun provideRouter(androidComponent: AndroidComponent,
                               dependency: DiscountCardDetailsDependency): DiscountCardDetailsRouter =
            DiscountCardDetailsPhoneRouter(
                    dependency,
                    androidComponent
            )

    /**
     * Scoped so that the presenter and anything else in the view scope share one proxy instance,
     * created here through its no-argument constructor.
     */
    @Provides
    @DiscountCardDetailsViewScope
    internal fun provideRouterProxy(): RouterProxy<DiscountCardDetailsRouter> = RouterProxy()

}
