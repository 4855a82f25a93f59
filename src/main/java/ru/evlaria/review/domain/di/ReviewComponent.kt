/*
 * Dagger component for the review domain, scoped by ReviewScope, which depends on
 * CommonSingletonComponent. It exposes the counter provider, list filter and command wrapper built
 * with ReviewModule.
 */
package ru.evlaria.review.domain.di

import dagger.Component
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

@ReviewScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ReviewModule::class]
)
interface ReviewComponent {

    val reviewCounterProvider: CounterProvider<Int>

    val filter: ReviewListFilter

    val wrapper: ReviewCommandWrapper

    /**
     * commonSingletonComponent must be set before build, because it is a declared dependency;
     * ReviewPlugin passes it in.
     */
    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): ReviewComponent
    }
}
