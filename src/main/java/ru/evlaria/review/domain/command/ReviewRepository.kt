package ru.evlaria.review.domain.command

import io.reactivex.Observable
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewUnreadCountRefreshedCallback
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Хранилище отзывов.
 */
interface ReviewRepository :
    BaseListRepository<ListResult<ReviewDto, HashMap<String, String>>, ReviewFilter, DataRefreshedCallback> {

    /**
     * Возвращает рейтинг для сети точек продаж по идентификатору родительской компании
     *
     * @param parentCompanyId Идентификатор родительской компании.
     * @return Результат загрузки.
     */
    fun getChainOverallRating(parentCompanyId: Int): Observable<Float>

    /**
     * Начинает использование репозитория.
     *
     * @param uuid Идентификатор отзыва
     */
    fun startLoad(uuid: UUID?, ido: String?)

    /**
     * Возвращает данные отзыва.
     *
     * @param uuid Идентификатор отзыва.
     * @return Отзыв.
     */
    fun readFromCache(uuid: UUID?, ido: String?): ReviewDto?

    /**
     * Подписывается на обновление отзыва.
     *
     * @param callback Обратный вызов обновления отзыва.
     * @return Подписка на событие.
     */
    fun setReviewRefreshCallback(callback: ReviewRefreshedCallback): Subscription

    /**
     * Выполняет сохранение отзыва.
     *
     * @param entity Отзыв.
     * @return Отзыв.
     */
    @Throws(SbisException::class)
    fun update(entity: ReviewDto): ReviewDto

    /**
     * Выполняет удаление отзыва.
     *
     * @param uuid Идентификатор отзыва.
     *
     * @return Результат операции.
     */
    fun delete(uuid: UUID): Boolean

    /**
     * Создаёт отзыв.
     *
     * @param purchaseCombinedId Текстовый идентификатор покупки.
     * @return Данные отзыва.
     */
    fun create(purchaseCombinedId: String): ReviewDto

    /**
     * Создаёт отзыв.
     *
     * @param saleId ИД продажи покупки.
     * @param groupUuid Uuid группы организаций.
     * @return Данные отзыва.
     */
    fun create(saleId: Long, groupUuid: UUID): ReviewDto

    /**
     * Устанавливает лайк отзыву.
     *
     * @param uuid Идентификатор отзыва.
     * @param reaction Тип реакции.
     */
    @Throws(SbisException::class)
    fun setLike(uuid: UUID, reaction: UserReaction)

    /**
     * Получает непрочитанные сообщения для отзыва.
     *
     * @param groupUuid Uuid группы подразделений.
     * @return Количество непрочитанных сообщений.
     */
    fun getReviewUnreadCount(groupUuid: UUID?): Int

    /**
     * Подписывается на обновление счетчиков непрочитанных сообщений
     */
    fun subscribeReviewUnreadCount(callback: ReviewUnreadCountRefreshedCallback): Subscription

    /**
     * Проверяет не был ли создан публичный отзыв в дочерней компании, если забанен главный.
     *
     * @param groupUuid Идентификатор группы.
     * @return Результат запроса.
     */
    fun isWithoutPublish(groupUuid: UUID): Boolean

    /**
     * Помечает ответ как прочтенный.
     *
     * @param uuid ИД отзыва.
     */
    @Throws(SbisException::class)
    fun markAnswerAsRead(uuid: UUID)

    /**
     * Начать редактирование отзыва.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun beginEditMessage(reviewUuid: UUID)

    /**
     * Отменить редактирование отзыва.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun cancelEditMessage(reviewUuid: UUID)

    /**
     * Сохранить отредактированный отзыв.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun commitEditMessage(reviewUuid: UUID)
}
