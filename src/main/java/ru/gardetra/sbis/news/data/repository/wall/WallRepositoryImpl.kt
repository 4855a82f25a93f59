package ru.gardetra.sbis.news.data.repository.wall

import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.WallController
import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * Репозиторий лент публикаций.
 */
internal class WallRepositoryImpl(
        private val controller: DependencyProvider<WallController>
) : WallRepository {

    /**
     * When the filter is limited, one row beyond the page size is requested to learn whether
     * another page exists. The count is changed on the caller's filter itself for the call and is
     * restored after it. Example: a page size of 20 asks for 21. If 21 rows come back, haveMore is
     * set and the list is trimmed to 20. If 15 come back, haveMore is cleared.
     */
    private inline fun execute(
            filter: WallFilterExt,
            block: (WallFilter) -> ListResult<Feed, HashMap<String, String>>
    ): ListResult<Feed, HashMap<String, String>> {
        // увеличиваем для понимания, есть ли еще посты
        if (filter.limited) filter.source.count++

        try {
            return block.invoke(filter.source)
                .also { pageResult ->
                    if (filter.limited && pageResult.result.size > 0) {
                        // An empty result, or any result of an unlimited filter, keeps whatever
                        // haveMore the controller set.
                        if (pageResult.result.size >= filter.source.count) {
                            pageResult.haveMore = true
                            // убираем дополнительно запрошенный элемент
                            pageResult.result.removeAt(pageResult.result.lastIndex)
                        } else {
                            pageResult.haveMore = false
                        }
                    }
                }
        } finally {
            if (filter.limited) filter.source.count--
        }
    }

    /**
     * Загружает посты постранично
     *
     * @param filter фильтр с парметрами постраничной загрузки
     */
    @Throws(SbisException::class)
    override fun list(filter: WallFilterExt): ListResult<Feed, HashMap<String, String>> =
            execute(filter) { controller.get().list(filter.source) }

    /**
     * Загружает посты постранично при обновлении данных
     *
     * @param filter фильтр с парметрами постраничной загрузки
     */
    override fun refresh(filter: WallFilterExt): ListResult<Feed, HashMap<String, String>> =
            execute(filter) { controller.get().refresh(filter.source) }

    /**
     * Подписываемся на события о новых постах
     *
     * @param callback callback с которого вернется событие
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedWallControllerCallback): Subscription =
            controller.get().dataRefreshed().subscribe(callback)
}
