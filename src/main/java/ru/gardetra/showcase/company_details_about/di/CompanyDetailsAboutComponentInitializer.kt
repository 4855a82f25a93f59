package ru.gardetra.showcase.company_details_about.di

import com.google.firebase.perf.FirebasePerformance

import io.reactivex.subjects.BehaviorSubject

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency

/**
 * Фабрика для создания экземпляра [CompanyDetailsAboutComponent].
 */
class CompanyDetailsAboutComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val firebasePerformance: FirebasePerformance,
    private val loginInterface: LoginInterface,
    private val dependency: CompanyDetailsAboutDependency,
    private val chipsMenuProvider: ChipsMenuProvider,
    private val chatCounterEvent: BehaviorSubject<Int>
) {

    /**
     * Возвращает экземпляр [CompanyDetailsAboutComponent].
     */
    fun init(): CompanyDetailsAboutComponent =
        DaggerCompanyDetailsAboutComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .firebasePerformance(firebasePerformance)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .chipsMenuProvider(chipsMenuProvider)
            .chatCounterEvent(chatCounterEvent)
            .build()
}
