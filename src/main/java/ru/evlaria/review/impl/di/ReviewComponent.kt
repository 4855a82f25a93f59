/*
 * Dagger component for the review view. Its builder binds a ReviewCommandProvider and a
 * ReviewDependency as instances and takes the common singleton component; ReviewFeature reads both
 * back through the plugin's singleton component.
 */
package ru.evlaria.review.impl.di

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.review.impl.contract.ReviewDependency
import ru.evlaria.review.impl.contract.ReviewFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент вью отзыва.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface ReviewComponent {

    fun reviewCommandProvider(): ReviewCommandProvider

    val dependency: ReviewDependency

    val feature: ReviewFeature

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun reviewCommandProvider(reviewCommandProvider: ReviewCommandProvider): Builder

        @BindsInstance
        fun dependency(dependency: ReviewDependency): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): ReviewComponent
    }
}
