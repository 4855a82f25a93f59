/*
 * Declares the feature-level Dagger graph. It takes shared app bindings from
 * CommonSingletonComponent and adds six instances that the caller supplies through the Builder.
 * Every binding is exposed as a property, so the view-level component, which lists this one as a
 * dependency, can draw on all of them.
 */
package ru.gardetra.showcase.company_details_about.di

import android.content.Context

import com.google.firebase.perf.FirebasePerformance

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.BehaviorSubject

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency

/**
 * Bindings exposed here but never bound in the Builder, such as ResourceProvider, Context and
 * NetworkUtils, must come from provision methods of CommonSingletonComponent.
 */
@Component(
    dependencies = [CommonSingletonComponent::class]
)
@CompanyDetailsAboutScope
interface CompanyDetailsAboutComponent {

    val domainCommandProvider: DomainCommandProvider

    val firebasePerformance: FirebasePerformance

    val resourceProvider: ResourceProvider

    val context: Context

    val networkUtils: NetworkUtils

    val loginInterface: LoginInterface

    val dependency: CompanyDetailsAboutDependency

    val chipsMenuProvider: ChipsMenuProvider

    /**
     * This is the same subject instance that was handed to the Builder. Because it is a
     * BehaviorSubject, a late subscriber still receives the most recent counter value.
     */
    val chatCounterEvent: BehaviorSubject<Int>

    @Component.Builder
    interface Builder {

        // This method is not @BindsInstance because it sets the component dependency. The
        // generated build() throws IllegalStateException if this or any required bound instance is
        // missing.
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainCommandProvider(
            provider: DomainCommandProvider
        ): Builder

        @BindsInstance
        fun firebasePerformance(
            firebasePerformance: FirebasePerformance
        ): Builder

        @BindsInstance
        fun loginInterface(
            loginInterface: LoginInterface
        ): Builder

        @BindsInstance
        fun dependency(
            dependency: CompanyDetailsAboutDependency
        ): Builder

        @BindsInstance
        fun chipsMenuProvider(
            chipsMenuViewProvider: ChipsMenuProvider
        ): Builder

        @BindsInstance
        fun chatCounterEvent(chatCounterEvent: BehaviorSubject<Int>): Builder

        fun build(): CompanyDetailsAboutComponent

    }
}
