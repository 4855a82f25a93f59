/*
 * Declares the Dagger component for the master card screen. It depends on
 * BeautyMasterDetailsHostComponent, which supplies the dependency, the domain command provider and
 * the login interface, and it binds the fragment's AndroidComponent as an instance. It exposes the
 * router proxy and router, the interactor, the MVI store factory, the queue list filter and the
 * host dependency.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.host

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostRouter
import ru.gardetra.showcase.beautymasterdetails.di.BeautyMasterDetailsHostComponent

/**
 * Компонент экрана карточки мастера.
 */
@BeautyMasterDetailsHostViewScope
@Component(dependencies = [BeautyMasterDetailsHostComponent::class], modules = [BeautyMasterDetailsHostViewModule::class])
internal interface BeautyMasterDetailsHostViewComponent {

    val routerProxy: RouterProxy<BeautyMasterDetailsHostRouter>

    val router: BeautyMasterDetailsHostRouter

    val interactor: BeautyMasterDetailsHostInteractor

    val storeFactory: StoreFactory

    val filter: QueuesListFilter

    /**
     * This value is read straight from the parent component rather than from the module. The about
     * tab obtains it through the host fragment.
     */
    val dependency: BeautyMasterDetailsHostDependency

    @Component.Builder
    interface Builder {

        /**
         * Unlike androidComponent, this is not bound as an instance. It is a component dependency
         * whose getters feed the module's providers.
         */
        fun component(component: BeautyMasterDetailsHostComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun build(): BeautyMasterDetailsHostViewComponent
    }
}
