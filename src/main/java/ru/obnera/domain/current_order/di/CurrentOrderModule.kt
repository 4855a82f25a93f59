/*
 * Wires the current-order dependency chain for Dagger. A DependencyProvider wrapping
 * CurrentOrderManager.instance() feeds CurrentOrderRepositoryImpl, and the repository feeds
 * CurrentOrderCommandWrapperImpl. Those three bindings are bound to CurrentOrderScope, so one
 * component shares a single instance of each. The two filter bindings are unscoped.
 */
package ru.obnera.domain.current_order.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CurrentOrderManager
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapperImpl
import ru.obnera.domain.current_order.command.CurrentOrderRepository
import ru.obnera.domain.current_order.command.CurrentOrderRepositoryImpl
import ru.obnera.domain.current_order.filter.CourseDetailsFilter
import ru.obnera.domain.current_order.filter.CoursesFilter
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
class CurrentOrderModule {

    @Provides
    @CurrentOrderScope
    internal fun provideManager(): DependencyProvider<CurrentOrderManager> {
        return DependencyProvider.create { CurrentOrderManager.instance() }
    }

    @Provides
    @CurrentOrderScope
    internal fun provideRepository(manager: DependencyProvider<CurrentOrderManager>): CurrentOrderRepository {
        return CurrentOrderRepositoryImpl(manager)
    }

    @Provides
    @CurrentOrderScope
    internal fun provideCurrentOrderCommandWrapper(repository: CurrentOrderRepository): CurrentOrderCommandWrapper {
        return CurrentOrderCommandWrapperImpl(repository)
    }

    /**
     * Unscoped, so every injection gets a fresh CoursesFilter and one caller's changes to its
     * filter never show up in another's.
     */
    @Provides
    internal fun provideCoursesFilter(): CoursesFilter {
       return CoursesFilter()
    }

    @Provides
    internal fun provideCourseDetailsFilter(): CourseDetailsFilter {
        return CourseDetailsFilter()
    }
}
