/*
 * Dagger component that builds the purchase details screen's view-level objects on top of the
 * parent PurchaseDetailsComponent and exposes the presenter, router, router proxy and two
 * adapters. The Builder takes the parent component and, through BindsInstance, the runtime values
 * of one screen: Android component, request parameters, title action, review creator mode, result
 * key and map container id. Objects annotated with PurchaseDetailsViewScope live as long as one
 * built component instance.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponent
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Компонент экрана деталей покупки.
 */
@PurchaseDetailsViewScope
@Component(dependencies = [PurchaseDetailsComponent::class], modules = [PurchaseDetailsViewModule::class])
internal interface PurchaseDetailsViewComponent {

    val presenter: PurchaseDetailsViewContract.Presenter

    /** Роутер без области: каждое обращение создаёт новый. */
    val router: PurchaseDetailsRouter

    val routerProxy: RouterProxy<PurchaseDetailsRouter>

    /**
     * Both adapters have the same type and differ only by this Named qualifier, so the module must
     * provide each one under exactly the same name.
     */
    @get:Named("CONTENT_ADAPTER")
    val contentAdapter: PurchaseDetailsAdapter

    @get:Named("ADDITIONAL_CONTENT_ADAPTER")
    val additionalContentAdapter: PurchaseDetailsAdapter

    @Component.Builder
    interface Builder {

        /**
         * Not bound as an instance: it supplies the dependency component whose exposed bindings
         * this graph may use, and build() fails if it was never set.
         */
        fun component(component: PurchaseDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun paramBy(paramBy: PurchaseDetailsParamBy): Builder

        @BindsInstance
        fun titleAction(titleAction: PurchaseDetailsTitleAction): Builder

        @BindsInstance
        fun reviewCreatorMode(reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode): Builder

        /** Ключ результата экрана. */
        @BindsInstance
        fun dependencyKey(dependencyKey: String): Builder

        /**
         * The Named qualifier keeps this Int apart from any other Int binding, and injection sites
         * must use the same name to receive it.
         */
        @BindsInstance
        fun mapFragmentContainerId(@Named("mapFragmentContainerId") mapFragmentContainerId: Int): Builder

        /**
         * Every BindsInstance value here is non-nullable, so each setter has to be called before
         * build(), or Dagger throws at build time.
         */
        fun build(): PurchaseDetailsViewComponent
    }
}
