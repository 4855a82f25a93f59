/*
 * Gives MVIKotlin a factory for the filter content executor. It captures the filter data source
 * and the parent selector item, so the store factory can create executors without knowing their
 * constructor arguments.
 */
package ru.gardetra.sbis.design.filter.content.store

import com.arkivanov.mvikotlin.core.store.Executor
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Фабрика для создания [FilterContentStoreFactory.FilterContentExecutor].
 *
 */
internal class ExecutorFactoryLambda(
    private val dataSource: SbisFilterDataSource,
    private val parentItem: FilterItemModel.FilterItemModelSelector
) : () -> Executor<FilterContentStore.Intent, FilterContentStoreFactory.Action, FilterContentStore.State, FilterContentStoreFactory.Message, FilterContentStore.Label> {

    /**
     * Each call builds a new executor, and every executor built here shares the same two captured
     * arguments.
     */
    override fun invoke(): Executor<FilterContentStore.Intent, FilterContentStoreFactory.Action, FilterContentStore.State, FilterContentStoreFactory.Message, FilterContentStore.Label> =
        FilterContentStoreFactory.FilterContentExecutor(dataSource, parentItem)
}
