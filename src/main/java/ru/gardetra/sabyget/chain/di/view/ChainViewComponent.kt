/*
 * Per-screen Dagger component at ChainViewScope, layered on a ChainComponent and on
 * ChainViewModule. Its builder takes the Android host, the screen params and a named container id.
 * inject fills a ChainFragment's fields, and the presenter and router can also be read directly.
 */
package ru.gardetra.sabyget.chain.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract
import ru.gardetra.sabyget.chain.di.ChainComponent
import ru.gardetra.sabyget.chain.presentation.view.ChainFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Зависимости экрана сети заведений.
 */
@ChainViewScope
@Component(dependencies = [ChainComponent::class], modules = [ChainViewModule::class])
interface ChainViewComponent {

    fun inject(fragment: ChainFragment)

    val presenter: ChainViewContract.Presenter

    val router: ChainRouter

    @Component.Builder
    interface Builder {

        fun component(component: ChainComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun params(params: ChainParams): Builder

        /**
         * The Named qualifier ties this Int to the router provider's parameter; a plain Int
         * binding would not match it.
         */
        @BindsInstance
        fun nestedContainerId(@Named("nestedContainerId") nestedContainerId: Int): Builder

        fun build(): ChainViewComponent
    }
}
