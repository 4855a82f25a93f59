/*
 * Implements the generic CRUD wrapper for notification settings by passing each step to the
 * generated service types. A collection is requested from the provider with a filter and a
 * pagination object. The filter carries the notification type given to the constructor, which may
 * be null, and pagination always starts without an anchor. The observer wraps the callback.
 * Paging, refresh, setting the observer and disposal all go straight to the collection. The class
 * keeps no state except its two constructor values.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.notices.settings.generated.Anchor
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.NoticeSettingsCollectionProvider
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Общая реализация для всех маппингов CRUD для экрана настройки уведомлений
 *
 * @param notificationType идентификатор типа настроек уведомлений
 * @param collectionProvider провайдер для получения коллекции от generated сервиса
 */
internal class NotificationSettingsTypeServiceWrapperImpl(
    private val notificationType: UUID?,
    private val collectionProvider: DependencyProvider<NoticeSettingsCollectionProvider>
) : NotificationSettingsTypeServiceWrapper {
    /**
     * Calls collectionProvider.get() on every call, so each collection comes from the provider
     * that the DependencyProvider returns at that moment.
     */
    override fun createCollection(filter: Filter, pagination: Pagination<Anchor>): Collection<ViewModel> {
        return collectionProvider.get().get(filter, pagination)
    }

    override fun createCollectionObserver(
        callback: ObserverCallback<ItemWithIndex<ViewModel>, ViewModel>
    ): NotificationSettingsTypeListCollectionObserver =
        NotificationSettingsTypeListCollectionObserver(callback)

    /**
     * Every empty filter is tied to this wrapper's notificationType. A null type is passed on to
     * Filter as it is.
     */
    override fun createEmptyFilter(): Filter =
        Filter(notificationType)

    /**
     * The anchor is always null, so paging starts with no anchor item. For example, itemsOnPage =
     * 20 gives Pagination(null, direction, 20).
     */
    override fun createPaginationAnchor(itemsOnPage: Long, direction: DirectionType): Pagination<Anchor> =
        Pagination(null, direction, itemsOnPage)

    /**
     * Releases only the collection passed in. The wrapper holds no reference to it.
     */
    override fun dispose(withCollection: Collection<ViewModel>) =
        withCollection.dispose()

    /**
     * Takes the index out of the pair that the collection sends in onAdd and onReplace.
     */
    override fun getIndex(item: ItemWithIndex<ViewModel>) =
        item.index

    override fun getItem(item: ItemWithIndex<ViewModel>) =
        item.item

    /**
     * Asks the collection for count more items forward. The results come back through the
     * observer, not as a return value.
     */
    override fun goNext(collection: Collection<ViewModel>, count: Long) =
        collection.next(count)

    override fun goPrev(collection: Collection<ViewModel>, count: Long) =
        collection.prev(count)

    override fun refresh(collection: Collection<ViewModel>) =
        collection.refresh()

    /**
     * Attaches the observer made by createCollectionObserver to the collection, so its events
     * reach the CRUD callback.
     */
    override fun setObserver(observer: NotificationSettingsTypeListCollectionObserver, toCollection: Collection<ViewModel>) =
        toCollection.setObserver(observer)
}
