/*
 * Dagger module that wires one review list screen: interactor, presenter, adapter, router and a
 * click wrapper. Every provider is ReviewListViewScope, so within one scope the presenter and the
 * adapter receive the same AdapterClicksWrapper instance. ReviewListParams configures the pieces:
 * chain type and parent company go to the interactor, the toolbar flag goes to the adapter, and
 * the chain result key goes to the router.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponentInitializer
import ru.gardetra.sbis.showcase.reviewlist.domain.interactor.ReviewListInteractorImpl
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.ReviewListAdapter
import ru.gardetra.sbis.showcase.reviewlist.presentation.presenter.ReviewListPresenter
import ru.gardetra.sbis.showcase.reviewlist.presentation.router.ReviewListRouterImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
class ReviewListViewModule {

    /**
     * Each command provider is unwrapped to its wrapper field, so the interactor depends only on
     * those four wrappers and never on the providers themselves.
     */
    @ReviewListViewScope
    @Provides
    internal fun provideInteractor(
        domainCommandProvider: ReviewListComponentInitializer.DomainCommandProvider,
        loginInterface: LoginInterface,
        params: ReviewListParams,
    ): ReviewListInteractor =
        ReviewListInteractorImpl(
            domainCommandProvider.reviewCommandProvider.wrapper,
            domainCommandProvider.promocodeCommandProvider.wrapper,
            domainCommandProvider.purchaseCommandProvider.wrapper,
            domainCommandProvider.companyCommandProvider.wrapper,
            loginInterface,
            params.chainType,
            params.parentCompanyId,
        )

    /**
     * The presenter gets the router proxy rather than the router itself. From the review command
     * provider it takes only the filter field.
     */
    @ReviewListViewScope
    @Provides
    internal fun providePresenter(
        interactor: ReviewListInteractor,
        routerProxy: RouterProxy<ReviewListRouter>,
        resourceProvider: ResourceProvider,
        params: ReviewListParams,
        domainCommandProvider: ReviewListComponentInitializer.DomainCommandProvider,
        clicksWrapper: AdapterClicksWrapper,
    ): ReviewListViewContract.Presenter =
        ReviewListPresenter(
            interactor,
            routerProxy,
            resourceProvider,
            params,
            domainCommandProvider.reviewCommandProvider.filter,
            clicksWrapper,
        )

    /**
     * Builds an empty RouterProxy with no arguments; the ReviewListRouter from provideRouter is
     * not passed to it here.
     */
    @ReviewListViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<ReviewListRouter> = RouterProxy()

    /**
     * Attachments in the list use the REGISTRY view mode, through the mapper created by the
     * feature dependency.
     */
    @ReviewListViewScope
    @Provides
    internal fun provideAdapter(
        dependency: ReviewListDependency,
        clicksWrapper: AdapterClicksWrapper,
        params: ReviewListParams,
    ): ReviewListAdapter =
        ReviewListAdapter(
            dependency.createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY),
            clicksWrapper,
            params.hasToolbar
        )

    @ReviewListViewScope
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ReviewListDependency,
        params: ReviewListParams,
    ): ReviewListRouter = ReviewListRouterImpl(dependency, androidComponent, params.chainResultKey)

    /**
     * One wrapper per view scope, shared by the adapter and presenter providers above.
     */
    @ReviewListViewScope
    @Provides
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper = AdapterClicksWrapper()
}
