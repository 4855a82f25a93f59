/*
 * Holds collaborators that a caller already has and turns them into a CompanyDetailsHostComponent.
 * The constructor only stores them, and init() passes each one to the Dagger builder.
 */
package ru.gardetra.brands.company_details.di

import com.google.firebase.perf.FirebasePerformance
import io.reactivex.subjects.PublishSubject
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class CompanyDetailsHostComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    private val loginInterface: LoginInterface,
    private val dependency: CompanyDetailsHostDependency,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>
) {

    /**
     * Each call starts a new builder, so two calls give two separate components, each with its own
     * scoped instances. The passed-in objects, such as the event subject, are still shared by
     * both.
     */
    fun init(): CompanyDetailsHostComponent {
        return DaggerCompanyDetailsHostComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .appNetworkService(appNetworkService)
            .firebasePerformance(firebasePerformance)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .joinReferralProgramEventSubject(joinReferralProgramEventSubject)
            .build()
    }

}
