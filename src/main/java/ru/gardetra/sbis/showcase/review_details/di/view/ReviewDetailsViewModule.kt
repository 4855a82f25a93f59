/*
 * Supplies the view-level objects of the review details screen, with the presenter at the centre,
 * built from the review identifiers, an interactor over the review and purchase command wrappers,
 * an error handler and a router proxy. Everything except the router is cached per
 * ReviewDetailsViewScope, so one screen instance shares it. The presenter never gets the concrete
 * router directly, only the proxy. A new phone router is created each time one is requested.
 */
package ru.gardetra.sbis.showcase.review_details.di.view

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.review_details.domain.interactor.ReviewDetailsInteractorImpl
import ru.gardetra.sbis.showcase.review_details.presentation.presenter.ReviewDetailsPresenter
import ru.gardetra.sbis.showcase.review_details.presentation.router.phone.ReviewDetailsPhoneRouter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.crud.DefaultErrorHandler

@Module
internal class ReviewDetailsViewModule {

    @ReviewDetailsViewScope
    @Provides
    internal fun provideErrorHandler(): ErrorHandler<String> {
        return DefaultErrorHandler()
    }

    @ReviewDetailsViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface,
    ): ReviewDetailsInteractor {
        // Only the wrapper of each command provider is passed, and the constructor order is fixed:
        // review wrapper, purchase wrapper, then login interface.
        return ReviewDetailsInteractorImpl(
            provider.reviewCommandProvider.wrapper,
            provider.purchaseCommandProvider.wrapper,
            loginInterface
        )
    }

    @ReviewDetailsViewScope
    @Provides
    internal fun providePresenter(
        reviewUuid: UUID,
        reviewIdo: String,
        @Named("titleAction")
        titleAction: ReviewDetailsTitleAction,
        @Named("reviewTitleActionToPurchase")
        reviewTitleActionToPurchase: ReviewDetailsTitleAction,
        interactor: ReviewDetailsInteractor,
        routerProxy: RouterProxy<ReviewDetailsRouter>,
        errorHandler: ErrorHandler<String>,
    ): ReviewDetailsViewContract.Presenter {
        return ReviewDetailsPresenter(
            reviewUuid,
            reviewIdo,
            titleAction,
            reviewTitleActionToPurchase,
            interactor,
            routerProxy,
            errorHandler
        )
    }

    /**
     * Scoped, so every injection within one view scope gets the same proxy that the presenter
     * holds.
     */
    @ReviewDetailsViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<ReviewDetailsRouter> {
        return RouterProxy()
    }

    /**
     * Unscoped: each request for ReviewDetailsRouter creates a new ReviewDetailsPhoneRouter tied
     * to the current AndroidComponent.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ReviewDetailsDependency,
    ): ReviewDetailsRouter {
        return ReviewDetailsPhoneRouter(
            dependency,
            androidComponent
        )
    }
}
