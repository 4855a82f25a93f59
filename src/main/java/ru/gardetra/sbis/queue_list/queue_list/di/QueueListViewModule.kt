/*
 * Dagger module that builds the queue list screen's objects, one instance of each per
 * QueueListViewScope. QueueListParams drives most providers: it shapes the load filter, the
 * mapper's favorite and arrow flags, the stub factory's salon flag and the router's result key.
 * The filter goes into the collection wrapper, which reads from QueueCollectionProvider and
 * converts generated items into domain items. The wrapper, the item mapper and the stub factory
 * then go lazily into the list view model. The interactor and the store factory are provided
 * separately.
 */
package ru.gardetra.sbis.queue_list.queue_list.di

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import kotlin.collections.IndexedValue

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId
import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem
import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueInteractorImpl
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListMapper
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListObserver
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListWrapperImpl
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list.queue_list.domain.command.map
import ru.gardetra.sbis.queue_list.queue_list.presentation.router.QueueListRouterImpl
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль, предоставляющий объекты для View `Очереди из списка`.
 */
@Module
internal class QueueListViewModule {

    /**
     * Plain results are converted with the map extension on generated items. Indexed results turn
     * the index into an Int with toInt and map the item the same way, so both paths yield the same
     * domain QueueCollectionItem. The provider is passed to DependencyProvider.create as a lambda
     * rather than being fetched here.
     */
    @Provides
    @QueueListViewScope
    fun provideQueueListWrapper(
        queueLoadFilter: QueuesListFilter
    ): Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem> =
        QueueListWrapperImpl(
            queueCollectionProvider = DependencyProvider.create { QueueCollectionProvider.instance() },
            mapper = QueueCollectionItem::map,
            indexedMapper = {
                IndexedValue(
                    index = it.index.toInt(),
                    value = it.item.map(),
                )
            },
            filter = queueLoadFilter
        )

    /**
     * The wrapper, mapper and stub factory are already built here, so wrapping them in lazy only
     * matches the parameter types of createListComponentViewViewModel. The view model is created
     * against the given viewModelStoreOwner.
     */
    @Provides
    @QueueListViewScope
    fun provideQueueListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>,
        itemMapper: QueueListMapper,
        stubFactory: QueueListStubFactory,
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, QueuesListFilter, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem> = createListComponentViewViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        collectionWrapper = lazy { collectionWrapper },
        mapper = lazy { itemMapper },
        stubFactory = lazy { stubFactory },
    )

    /**
     * The favorite icon needs both conditions. For example, isReservationStage = true hides it
     * even when favoriteEnabled is true. The arrow setting and the lifecycle scope are passed
     * through unchanged.
     */
    @Provides
    @QueueListViewScope
    fun provideQueueListMapper(
        clicksWrapper: ClicksWrapper,
        queueListParams: QueueListParams,
        scope: LifecycleCoroutineScope,
    ): QueueListMapper = QueueListMapper(
        clicksWrapper = clicksWrapper,
        isFavoriteIconVisible = !queueListParams.isReservationStage && QueueListPlugin.customizationOptions.favoriteEnabled,
        scope = scope,
        queuesWithArrow = queueListParams.queuesWithArrow
    )

    /**
     * The command wrapper and the filter both come from the same QueueDomainCommandProvider, so
     * the interactor works with that provider's own filter.
     */
    @Provides
    @QueueListViewScope
    fun provideQueueInteractor(
        queueDomainCommandProvider: QueueDomainCommandProvider,
        loginInterface: LoginInterface,
    ): QueueInteractor = QueueInteractorImpl(
        queueDomainCommandWrapper = queueDomainCommandProvider.wrapper,
        queueFilter = queueDomainCommandProvider.filter,
        loginInterface = loginInterface,
    )

    /**
     * Of all the params, only the isSalon flag reaches the stub factory, together with the
     * resource provider.
     */
    @Provides
    @QueueListViewScope
    fun provideStubFactory(resourceProvider: ResourceProvider, queueListParams: QueueListParams) =
        QueueListStubFactory(resourceProvider, queueListParams.isSalon)

    /**
     * One ClicksWrapper per scope, and the mapper receives this same instance.
     */
    @Provides
    @QueueListViewScope
    fun provideClicksWrapper() = ClicksWrapper()

    /**
     * Sale point ids are converted to Long and collected into an ArrayList through ArrayListExt.
     * onlineBooking follows the reservation stage flag. For example, with queueOnStartChosen =
     * true and nomenclatureIds = [5, 7], the filter gets an empty list. Working, archived, type
     * and hidden flags are copied as they are.
     */
    @Provides
    @QueueListViewScope
    fun provideQueueListFilter(
        queueListParams: QueueListParams,
    ): QueuesListFilter = QueuesListFilter(
        clientId = queueListParams.clientId,
        salePointId = queueListParams.salePointId,
        salePointIds = ArrayListExt.asArrayList(queueListParams.salePointIds.map { it.toLong() }),
        onlineBooking = queueListParams.isReservationStage,
        // Номенклатура не учитывается, если очередь выбрана при старте
        nomenclatureIds = if (!queueListParams.queueOnStartChosen) queueListParams.nomenclatureIds else arrayListOf(),
        workingToday = queueListParams.isWorking,
        removed = queueListParams.isArchived,
        types = queueListParams.queueTypes,
        hidden = queueListParams.showHidden,
    )

    /**
     * The AndroidComponent parameter named router becomes the router's androidComponent.
     * nestedContainerId is a view id resource, and the result key comes from the params.
     */
    @Provides
    @QueueListViewScope
    fun provideRouter(
        router: AndroidComponent,
        queueListParams: QueueListParams,
        @IdRes nestedContainerId: Int,
    ): QueueListRouter = QueueListRouterImpl(
        androidComponent = router,
        dataResultKey = queueListParams.dataResultKey,
        nestedContainerId = nestedContainerId,
    )

    /**
     * Each scope gets its own DefaultStoreFactory for building MVIKotlin stores.
     */
    @Provides
    @QueueListViewScope
    internal fun provideStoreFactory(): StoreFactory =
        DefaultStoreFactory()
}
