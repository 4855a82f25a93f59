/*
 * Declares the Dagger component for the purchase details feature. Its builder takes six ready-made
 * objects plus the CommonSingletonComponent, and the component hands them back out. It also
 * exposes Context, RxBus, ResourceProvider and NetworkUtils, which can only come from
 * CommonSingletonComponent because no module is listed. Components that depend on this one can
 * reach only what these provision members expose.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di

import android.content.Context

import com.google.firebase.perf.FirebasePerformance

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@PurchaseDetailsScope
@Component(dependencies = [CommonSingletonComponent::class])
internal interface PurchaseDetailsComponent {

    /**
     * Every setter must be called before build(), in any order; Dagger's build() throws
     * IllegalStateException if one is left unset.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        @BindsInstance
        fun firebasePerformance(firebasePerformance: FirebasePerformance): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: PurchaseDetailsDependency): Builder

        /**
         * This is bound by type with no qualifier, so the graph may hold only one
         * PublishSubject<Unit> binding; a second unqualified one would be a duplicate binding.
         */
        @BindsInstance
        fun joinReferralProgramEventSubject(joinReferralProgramEventSubject: PublishSubject<Unit>): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): PurchaseDetailsComponent
    }

    fun getContext(): Context

    val rxBus: RxBus

    val resourceProvider: ResourceProvider

    val dependency: PurchaseDetailsDependency

    val networkUtils: NetworkUtils

    val domainCommandProvider: DomainCommandProvider

    val appNetworkService: AppNetworkService

    val firebasePerformance: FirebasePerformance

    val loginInterface: LoginInterface

    val joinReferralProgramEventSubject: PublishSubject<Unit>
}
