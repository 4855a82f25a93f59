/*
 * Supplies the Dagger bindings for the reviews feature. A ReviewManager provider feeds the
 * repository. The repository and the list mapper feed the list command. The repository and the
 * list command together form the command wrapper, and the counter provider is built from that
 * wrapper. Bindings marked @ReviewScope are created once per scoped component, while the counter
 * provider and the filter are unscoped and built fresh for each injection.
 */
package ru.evlaria.review.domain.di

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.HashMap
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewCommandWrapperImpl
import ru.evlaria.review.domain.command.ReviewCounterProvider
import ru.evlaria.review.domain.command.ReviewListCommand
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.evlaria.review.domain.command.ReviewRepository
import ru.evlaria.review.domain.command.ReviewRepositoryImpl
import ru.evlaria.review.domain.mapper.ReviewListMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewManager
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Модуль dagger с описанием всех зависимостей плагина.
 */
@Module
internal class ReviewModule {

    /** Предоставить провайдер счетчика отзывов. */
    @Provides
    internal fun provideCounterProvider(reviewCommandWrapper: ReviewCommandWrapper): CounterProvider<Int> {
        // Unscoped, so each injection point gets its own counter provider, though all of them
        // share the one scoped wrapper.
        return ReviewCounterProvider(reviewCommandWrapper)
    }

    /** Предоставить фильтр для выборки отзывов. */
    @Provides
    internal fun provideFilter(): ReviewListFilter {
        // A new filter instance is made per injection, so one caller's changes to it do not reach
        // another.
        return ReviewListFilter()
    }

    @Provides
    @ReviewScope
    internal fun provideListCommand(
        reviewRepository: ReviewRepository,
        mapper: BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Any>>>
    ): BaseListObservableCommand<PagedListResult<BaseItem<Any>>, ReviewFilter, DataRefreshedCallback> {
        // The injected mapper turns raw ListResult pages into a PagedListResult of BaseItem, which
        // is the type the command emits.
        return ReviewListCommand(reviewRepository, mapper)
    }

    @Provides
    @ReviewScope
    internal fun provideListMapper(context: Context): BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Any>>> {
        return ReviewListMapper(context)
    }

    @Provides
    @ReviewScope
    internal fun provideManager(): DependencyProvider<ReviewManager> {
        // Only a lambda is stored, so ReviewManager.instance() runs when the provider invokes it,
        // not when the module creates the binding.
        return DependencyProvider.create { ReviewManager.instance() }
    }

    @Provides
    @ReviewScope
    internal fun provideReviewCommandWrapper(
        repository: ReviewRepository,
        listCommand: BaseListObservableCommand<PagedListResult<BaseItem<Any>>, ReviewFilter, DataRefreshedCallback>
    ): ReviewCommandWrapper {
        // Receives the same scoped repository and list command that other consumers in this scope
        // get.
        return ReviewCommandWrapperImpl(repository, listCommand)
    }

    /** Предоставить репозиторий к отзывам. */
    @Provides
    @ReviewScope
    internal fun provideReviewRepository(provider: DependencyProvider<ReviewManager>): ReviewRepository {
        return ReviewRepositoryImpl(provider)
    }
}
