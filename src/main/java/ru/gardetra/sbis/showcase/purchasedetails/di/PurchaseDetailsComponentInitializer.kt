/*
 * Keeps every input the purchase details component needs and builds the component on demand
 * through init(), which passes each input to the Dagger builder and calls build.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di

import com.google.firebase.perf.FirebasePerformance

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class PurchaseDetailsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    private val loginInterface: LoginInterface,
    private val dependency: PurchaseDetailsDependency,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>
) {

    fun init(): PurchaseDetailsComponent {
        return DaggerPurchaseDetailsComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .appNetworkService(appNetworkService)
            .firebasePerformance(firebasePerformance)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .joinReferralProgramEventSubject(joinReferralProgramEventSubject)
            .build()
    }

}
