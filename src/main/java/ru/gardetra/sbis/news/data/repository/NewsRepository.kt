package ru.gardetra.sbis.news.data.repository

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Репозиторий для получения новостей или/и событий персоны.
 */
internal interface NewsRepository : BaseListRepository<ListResult<Feed, HashMap<String, String>>, FeedListFilter, DataRefreshedFeedControllerCallback>, CRUDRepository<Feed>
