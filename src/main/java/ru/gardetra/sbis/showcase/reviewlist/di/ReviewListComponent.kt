/*
 * Dagger component for the review list feature, scoped with ReviewListScope and built on top of
 * CommonSingletonComponent. ReviewListComponentInitializer fills its builder with the common
 * component and three instances bound directly into the graph, then calls build(). The component
 * exposes those bound instances together with NetworkUtils and Context.
 */
package ru.gardetra.sbis.showcase.reviewlist.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@ReviewListScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ReviewListComponent {

    fun getDependency(): ReviewListDependency

    fun getLoginInterface(): LoginInterface

    fun getNetworkUtils(): NetworkUtils

    fun domainCommandProvider(): ReviewListComponentInitializer.DomainCommandProvider

    fun getContext(): Context

    @Component.Builder
    interface Builder {

        fun build(): ReviewListComponent

        /**
         * This is a component dependency rather than a bound instance. Only the provision methods
         * it exposes, such as those for NetworkUtils and Context, become available to this graph.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: ReviewListDependency): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: ReviewListComponentInitializer.DomainCommandProvider): Builder
    }
}
