package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract
import ru.gardetra.sbis.showcase.review_purchase_chooser.domain.interactor.ReviewPurchaseChooserInteractorImpl
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter.ReviewPurchaseChooserAdapter
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.presenter.ReviewPurchaseChooserPresenter
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.router.ReviewPurchaseChooserPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль для вью фичи выбора покупки для отзыва.
 */
@Module
class ReviewPurchaseChooserViewModule {

    /**
     * Возвращает презентер выбора покупки.
     */
    @Provides
    @ReviewPurchaseChooserViewScope
    internal fun providePresenter(
        interactor: ReviewPurchaseChooserInteractor,
        routerProxy: RouterProxy<ReviewPurchaseChooserRouter>,
        resourceProvider: ResourceProvider,
        companyUuid: UUID,
        purchaseCommandProvider: PurchaseCommandProvider,
    ): ReviewPurchaseChooserViewContract.Presenter =
        ReviewPurchaseChooserPresenter(
            interactor = interactor,
            routerProxy = routerProxy,
            resourceProvider = resourceProvider,
            companyUuid = companyUuid,
            filter = purchaseCommandProvider.filter,
        )

    /**
     * Возвращает роутер фичи.
     */
    @Provides
    @ReviewPurchaseChooserViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ReviewPurchaseChooserDependency,
    ): ReviewPurchaseChooserRouter = ReviewPurchaseChooserPhoneRouter(dependency, androidComponent)

    /**
     * Возвращает прокси роутера фичи.
     */
    @Provides
    @ReviewPurchaseChooserViewScope
    internal fun provideRouterProxy(): RouterProxy<ReviewPurchaseChooserRouter> =
        RouterProxy<ReviewPurchaseChooserRouter>()

    /**
     * Возвращает интерактор выбора покупки.
     */
    @Provides
    @ReviewPurchaseChooserViewScope
    internal fun provideInteractor(
        purchaseCommandProvider: PurchaseCommandProvider,
    ): ReviewPurchaseChooserInteractor =
        ReviewPurchaseChooserInteractorImpl(purchaseCommandProvider.wrapper)

    /**
     * Возвращает адаптер контрола выбора покупки.
     */
    @Provides
    @ReviewPurchaseChooserViewScope
    internal fun provideAdapter() = ReviewPurchaseChooserAdapter()
}
