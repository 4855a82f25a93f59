package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapper
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Реализация команды получения списка элементов корневого экрана фильтра новостей:
 * логические фильтры, фильтры по каналам и заголовки каналов.
 *
 * @property controller контроллер фильтрации ленты.
 * @property logicalFilterMapper маппер логических фильтров (элементов с типом, отличным от [FilterType.BY_CHANNEL]).
 * @property regularFilterItemMapper маппер элемента фильтра ленты, отражающего фильтрацию по конкретному каналу.
 * @property channelTitleMapper маппер заголовка для элементов без типа фильтра.
 * @property emptySearchResultItemMapper маппер объекта в случае отсутствия результата поиска в списке фильтров.
 * @property searchInTop если true, элементы без типа фильтра в список не попадают.
 */
class RootFilterListCommandImpl(
    private val controller: DependencyProvider<FeedFilterController>,
    private val logicalFilterMapper: LogicalFilterMapper,
    private val regularFilterItemMapper: Function<ChannelItem, UniversalBindingItem>,
    private val channelTitleMapper: Function<ChannelItem, UniversalBindingItem>,
    private val emptySearchResultItemMapper: Function<Boolean, EmptySearchResultVM>,
    private val searchInTop: Boolean = false
) : BaseCommand(), RootFilterListCommand {

    /**
     * Загружает список элементов фильтра и преобразует их в элементы для отображения.
     * Если данных больше нет и подходящих элементов не найдено, в конец добавляется заглушка.
     *
     * @param filter фильтр по которому будет формироваться список.
     * @param refresh Флаг принудительного обновления списка
     * @return пагинированный список.
     */
    private fun fetch(
        filter: ChannelListFilter,
        refresh: Boolean
    ): Observable<PagedListResult<UniversalBindingItem>> {
        // fromCallable defers the controller call until subscription, so it runs on the schedulers
        // applied in performFetch and not at call time.
        return Observable.fromCallable {
            // The refresh flag only chooses between controller.refresh and controller.list; the
            // item handling below is the same for both.
            val result = if (refresh) controller.get().refresh(filter) else controller.get().list(filter)
            val rootItems: MutableList<UniversalBindingItem> = mutableListOf()
            // Only channel filters and channel titles assign this, and each assignment overwrites
            // the last. Logical filters never change it, so a last page with only logical filters
            // still gets the placeholder.
            var hasItems = false

            rootItems.addAll(result.result.mapIndexedNotNull { index, item ->
                when (item.type) {
                    // Items without a type are channel titles. Example: with 3 items, a title at
                    // index 1 sets hasItems (1 < 2), but a title at index 2 clears it.
                    null -> {
                        if (!searchInTop) {
                            // Заголовок считается содержимым, только если за ним есть элементы
                            hasItems = index < result.result.size - 1
                            channelTitleMapper.apply(item)
                        } else {
                            // With searchInTop, titles are dropped and leave hasItems untouched.
                            null
                        }
                    }
                    FilterType.BY_CHANNEL -> {
                        hasItems = true
                        regularFilterItemMapper.apply(item)
                    }
                    else -> {
                        // type is non-null in this branch, so the !! cannot throw.
                        logicalFilterMapper.apply(item, item.type!!)
                    }
                }
            })

            // Заглушка - если ничего не нашли
            if (!result.haveMore && !hasItems) {
                // Added only on the last page. The flag tells the mapper whether a search text was
                // entered, meaning it is non-null and non-empty.
                rootItems += emptySearchResultItemMapper.apply(!filter.searchText.isNullOrEmpty())
            }

            // The metadata must be a HashMap; any other map type makes this cast throw, and the
            // observable ends with that error.
            PagedListResult(rootItems, result.haveMore, result.metadata as HashMap<String, String>)
        }
    }

    /**
     * Выполняет загрузку списка элементов фильтра в фоне.
     *
     * @param filter фильтр по которому будет формироваться список.
     * @param refresh флаг принудительного обновления списка
     * @return пагинированный список.
     */
    private fun performFetch(filter: ChannelListFilter, refresh: Boolean): Observable<PagedListResult<UniversalBindingItem>> {
        // list and refresh share this path. The deferred fetch is moved to the background schedulers.
        return fetch(filter, refresh)
                .compose(getObservableBackgroundSchedulers())
    }

    override fun list(filter: ChannelListFilter): Observable<PagedListResult<UniversalBindingItem>> = performFetch(filter, false)
    override fun refresh(filter: ChannelListFilter): Observable<PagedListResult<UniversalBindingItem>> = performFetch(filter, true)

    /**
     * Регистрация колбека обновления данных.
     *
     * @param callback коллбэк для получения обновленных данных.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallbackSocnet): Observable<Subscription> =
            Observable.fromCallable<Subscription> { RootFilterComplexSubscription(controller, callback) }
                    .compose(getObservableBackgroundSchedulers())
}
