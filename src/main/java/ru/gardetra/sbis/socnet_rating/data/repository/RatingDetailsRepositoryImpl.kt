/*
 * Implements the rating details repository by forwarding each list, refresh and top-authors call
 * to the RatingController taken from the dependency provider at the moment of the call. The
 * create, delete and update methods throw NotImplementedError. Every top-authors window request is
 * built from the record id and the topAuthorsCount given at construction, so all window calls ask
 * for the same number of authors.
 */
package ru.gardetra.sbis.socnet_rating.data.repository

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowParams

/**
 * @see RatingDetailsRepository
 *
 * @property controller Контроллер рейтинга.
 * @property topAuthorsCount количество запрашиваемых авторов в окне топа авторов.
 */
internal class RatingDetailsRepositoryImpl(
        private val controller: DependencyProvider<RatingController>,
        private val topAuthorsCount: Short
) : RatingDetailsRepository {

    override fun create(): List<TopAuthorsWindowItem> {
        throw NotImplementedError("Create not supported")
    }

    override fun delete(id: UUID): Boolean {
        throw NotImplementedError("Delete not supported")
    }

    @Throws(SbisException::class)
    override fun list(filter: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>> =
        controller.get().list(filter)

    /**
     * read and readFromCache build identical TopAuthorsWindowParams and differ only in calling
     * getTopAuthorsWindow versus refreshTopAuthorsWindow on the controller.
     */
    override fun read(id: UUID): List<TopAuthorsWindowItem> =
        controller.get().getTopAuthorsWindow(TopAuthorsWindowParams(id, topAuthorsCount))

    override fun readFromCache(id: UUID): List<TopAuthorsWindowItem> =
        controller.get().refreshTopAuthorsWindow(TopAuthorsWindowParams(id, topAuthorsCount))

    override fun refresh(filter: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>> =
        controller.get().refresh(filter)

    /**
     * The value returned by subscribing to the controller's dataRefreshed event is passed back to
     * the caller unchanged.
     */
    override fun subscribeDataRefreshedEvent(refreshCallback: DataRefreshedRatingControllerCallback) =
        controller.get().dataRefreshed().subscribe(refreshCallback)

    override fun update(entity: List<TopAuthorsWindowItem>): List<TopAuthorsWindowItem> {
        throw NotImplementedError("Update not supported")
    }
}
