/*
 * Declares the Dagger component for the company details host scope. Its builder takes a
 * CommonSingletonComponent plus six objects bound as they are. The component exposes those
 * objects, along with Context and ResourceProvider, as provision methods.
 * CompanyDetailsHostComponentInitializer fills every builder slot before calling build().
 */
package ru.gardetra.brands.company_details.di

import android.content.Context
import com.google.firebase.perf.FirebasePerformance
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@CompanyDetailsHostScope
@Component(dependencies = [CommonSingletonComponent::class])
interface CompanyDetailsHostComponent {

    val appNetworkService: AppNetworkService

    /**
     * The builder binds neither Context nor ResourceProvider, and no module is listed, so both
     * must come from CommonSingletonComponent's provision methods.
     */
    val context: Context

    val dependency: CompanyDetailsHostDependency

    val domainCommandProvider: DomainCommandProvider

    val firebasePerformance: FirebasePerformance

    val loginInterface: LoginInterface

    val resourceProvider: ResourceProvider

    val joinReferralProgramEventSubject: PublishSubject<Unit>

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        // Dagger's build() rejects a builder on which any required setter was not called, so every
        // setter below must be called first.
        fun build(): CompanyDetailsHostComponent

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        @BindsInstance
        fun domainCommandProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun firebasePerformance(firebasePerformance: FirebasePerformance): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: CompanyDetailsHostDependency): Builder

        @BindsInstance
        fun joinReferralProgramEventSubject(joinReferralProgramEventSubject: PublishSubject<Unit>): Builder

    }

}
