/*
 * Declares the Dagger graph for the main screen's view layer, built on top of MainComponent.
 * Values exposed by MainComponent flow in through the component() setter, MainViewModule turns
 * them into the interactor, presenter and router, and inject() hands the result to MainFragment.
 * Under @MainViewScope each built component keeps one presenter, router and counters repository,
 * so the fragment and any reader of the properties below see the same objects.
 */
package ru.evlaria.clients.brand.presentation.main.di.view

import android.content.Intent

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.BehaviorSubject

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract
import ru.evlaria.clients.brand.presentation.main.di.DomainCommandProvider
import ru.evlaria.clients.brand.presentation.main.di.MainComponent
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment
import ru.obnera.application.presentation.intent.SabyClientsClickThresholdManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

//region Component

/**
 * Компонент слоя представления.
 */
@MainViewScope
@Component(
    dependencies = [MainComponent::class],
    modules = [MainViewModule::class]
)
interface MainViewComponent {

    val dependency: MainDependency

    val loginInterface: LoginInterface

    val router: MainRouter

    val presenter: MainViewContract.Presenter

    val intentChangeEvent: BehaviorSubject<Intent>

    val clickThresholdManager: SabyClientsClickThresholdManager

    val countersRepository: CountersRepository

    val domainCommandProvider: DomainCommandProvider

    val sabyDynamicLinks: SabyDynamicLinks

    val chatCounterEvent: BehaviorSubject<Int>

    fun inject (view: MainFragment)

    @Component.Builder
    interface Builder {
        // The bare Boolean bound here is the only Boolean in this graph. MainViewModule passes it
        // to the presenter as hasAutotestHost.
        @BindsInstance
        fun hasAutotestHost(hasTestHost: Boolean): Builder

        @BindsInstance
        fun pushCenter(pushCenter: PushCenter): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder
        fun component(component: MainComponent): Builder

        fun build(): MainViewComponent
    }
}
//endregion
