/*
 * Dagger component that takes its bindings from CommonSingletonComponent and from a
 * NewsHostDependency passed to the builder. It exposes them as provision properties that other
 * components can depend on. It declares no modules, so Context, RxBus, ResourceProvider,
 * NetworkUtils and ScrollHelper must come from the common component or from injectable
 * constructors.
 */
package ru.gardetra.sbis.showcase.news_host.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency

@Component(dependencies = [CommonSingletonComponent::class])
@NewsHostScope
interface NewsHostComponent {

    val dependency: NewsHostDependency

    val context: Context

    val rxBus: RxBus

    val resourceProvider: ResourceProvider

    val networkUtils: NetworkUtils

    val scrollHelper: ScrollHelper

    /**
     * Both setters are required: the generated build() throws IllegalStateException if either one
     * is missing.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: NewsHostDependency): Builder

        fun build(): NewsHostComponent
    }
}
