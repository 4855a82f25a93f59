package ru.gardetra.sbis.news.data.repository.wall

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Репозиторий публикаций на стенах.
 *
 */
internal interface WallRepository : BaseListRepository<ListResult<Feed, HashMap<String, String>>, WallFilterExt,
        DataRefreshedWallControllerCallback>
