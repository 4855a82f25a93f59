/*
 * Dagger module for the add-review screen. It builds the interactor from the domain command
 * wrappers and login, the presenter from the screen params, interactor, router proxy, resources
 * and review feature, and the phone router from the dependency and Android component. Every
 * binding except the router is scoped to AddReviewViewScope, so one instance serves that scope.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.review_creator.domain.interactor.AddReviewInteractorImpl
import ru.gardetra.sbis.showcase.review_creator.presentation.presenter.AddReviewPresenter
import ru.gardetra.sbis.showcase.review_creator.presentation.router.phone.AddReviewPhoneRouter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.crud.DefaultErrorHandler

@Module
internal class AddReviewViewModule {

    @AddReviewViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<AddReviewRouter> {
        // The presenter gets this proxy rather than a router, and the scope keeps one proxy for
        // every consumer in the view scope.
        return RouterProxy()
    }

    @AddReviewViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): AddReviewInteractor {

        // Only the wrappers of the two command providers are passed, review wrapper first, then
        // payment wrapper, then login.
        return AddReviewInteractorImpl(
            provider.reviewCommandProvider.wrapper,
            provider.paymentCommandProvider.wrapper,
            loginInterface
        )
    }

    @AddReviewViewScope
    @Provides
    internal fun providePresenter(
        params: AddReviewParams,
        interactor: AddReviewInteractor,
        routerProxy: RouterProxy<AddReviewRouter>,
        resourceProvider: ResourceProvider,
        dependency: AddReviewDependency
    ): AddReviewViewContract.Presenter {
        // Of the dependency, only reviewFeature reaches the presenter, and the interactor here is
        // the scoped one from provideInteractor, so every consumer in this scope shares it.
        return AddReviewPresenter(
            params,
            interactor,
            routerProxy,
            resourceProvider,
            dependency.reviewFeature
        )
    }

    @AddReviewViewScope
    @Provides
    internal fun provideErrorHandler(): ErrorHandler<String> {
        return DefaultErrorHandler()
    }

    /**
     * Unscoped, so each injection of AddReviewRouter builds a new AddReviewPhoneRouter.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: AddReviewDependency
    ) : AddReviewRouter {
        return AddReviewPhoneRouter(dependency, androidComponent)
    }
}
