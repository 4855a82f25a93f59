package ru.gardetra.sbis.socnet_rating.data.repository

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem

/**
 * Репозиторий экрана деталей рейтинга.
 */
interface RatingDetailsRepository: BaseListRepository<ListResult<ActionAuthor, HashMap<String, String>>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>,
                                   CRUDRepository<List<TopAuthorsWindowItem>>
