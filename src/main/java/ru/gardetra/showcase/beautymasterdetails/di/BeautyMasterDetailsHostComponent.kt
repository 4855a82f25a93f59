/*
 * Dagger component for the master details host scope that exposes the objects its screens need.
 * Four of them are bound by the caller through the builder. NetworkUtils and Context have no
 * module listed, so they must come from the CommonSingletonComponent dependency.
 */
package ru.gardetra.showcase.beautymasterdetails.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency

@BeautyMasterDetailsHostScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)
interface BeautyMasterDetailsHostComponent {
    val domainCommandProvider: DomainCommandProvider
    val networkUtils: NetworkUtils
    val appNetworkService: AppNetworkService
    val loginInterface: LoginInterface
    val dependency: BeautyMasterDetailsHostDependency
    val context: Context

    /**
     * build() throws IllegalStateException if any of the five setters was not called, since none
     * of the bound types is nullable.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: BeautyMasterDetailsHostDependency): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): BeautyMasterDetailsHostComponent
    }
}
