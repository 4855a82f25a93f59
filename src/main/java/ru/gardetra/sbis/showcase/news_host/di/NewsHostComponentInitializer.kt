/*
 * Builds a NewsHostComponent from the given common component and dependency. Each init() call
 * creates a new component, so objects scoped to NewsHostScope are not shared between calls.
 */
package ru.gardetra.sbis.showcase.news_host.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency

class NewsHostComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: NewsHostDependency
) {

    fun init(): NewsHostComponent =
        DaggerNewsHostComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .build()
}
