/*
 * Dagger module that builds the work place list screen, keeping one instance of each object per
 * WorkPlaceListViewScope. The params become a filter, and the filter feeds a wrapper that opens
 * the generated work place collection and maps its items to app models. The wrapper and the item
 * mapper then build the list view model. One click flow is shared in the scope between the mapper
 * and any other object that injects it, and a router and an MVIKotlin store factory complete the
 * graph.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace as CoreQueueWorkPlace
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceAnchor
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceCollectionProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListMapper
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListWrapperImpl
import ru.gardetra.sbis.queue_list.work_place_list.presentation.router.WorkPlaceListRouterImpl
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace
import ru.gardetra.sbis.queue_list_decl.models.map
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import kotlin.collections.IndexedValue

@Module
internal class WorkPlaceListViewModule {

    /**
     * The flow is built with no replay and no buffer, so emit suspends until collectors take the
     * value, and a click emitted while nothing collects is dropped. The scope makes the mapper and
     * every other consumer use this same instance.
     */
    @WorkPlaceListViewScope
    @Provides
    fun getWorkPlaceClicks(): MutableSharedFlow<QueueWorkPlace> = MutableSharedFlow()

    /**
     * Ties the list to one client and one queue. The wrapper returns this object from
     * createEmptyFilter, so every collection query carries these two ids.
     */
    @WorkPlaceListViewScope
    @Provides
    fun provideWorkPlaceListFilter(params: WorkPlaceListParams) = WorkPlaceListFilter(
        clientId = params.clientId,
        queueId = params.queue.id,
    )

    /**
     * Passes the shared click flow from getWorkPlaceClicks to the item mapper, together with the
     * lifecycle coroutine scope.
     */
    @WorkPlaceListViewScope
    @Provides
    fun provideWorkPlaceListMapper(
        workPlaceClicks: MutableSharedFlow<QueueWorkPlace>,
        scope: LifecycleCoroutineScope
    ) =
        WorkPlaceListMapper(
            workPlaceClicks, scope,
        )

    /**
     * The collection provider is reached through a lambda given to DependencyProvider. The two
     * lambdas convert core items: plain items go through map(), and indexed items have their Long
     * index narrowed with toInt(), which the wrapper's getIndex later widens back to Long.
     */
    @WorkPlaceListViewScope
    @Provides
    fun provideWorkPlaceListWrapper(
        filter: WorkPlaceListFilter
    ): Wrapper<Collection<CoreQueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace> =
        WorkPlaceListWrapperImpl(
            DependencyProvider.create { QueueWorkPlaceCollectionProvider.instance() },
            { it.map() },
            { IndexedValue(it.index.toInt(), it.item.map()) },
            filter
        )

    @WorkPlaceListViewScope
    @Provides
    fun provideWorkPlaceListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: Wrapper<Collection<CoreQueueWorkPlace>,
                CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>,
                IndexedValue<QueueWorkPlace>, QueueWorkPlace>,
        itemMapper: WorkPlaceListMapper,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            WorkPlaceListFilter, QueueWorkPlace> {
        // Dagger has already built the wrapper and the mapper when this runs, so their lazy blocks
        // only adapt them to the parameters. The stub content factory is the only object created
        // inside a lazy block.
        return createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { collectionWrapper },
            lazy { itemMapper },
            lazy { DefaultStubViewContentFactory() },
        )
    }

    @WorkPlaceListViewScope
    @Provides
    fun provideRouter(component: AndroidComponent): WorkPlaceListRouter {
        return WorkPlaceListRouterImpl(component)
    }

    @WorkPlaceListViewScope
    @Provides
    internal fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }
}
