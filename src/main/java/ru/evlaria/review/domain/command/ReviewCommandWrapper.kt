package ru.evlaria.review.domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport
import java.util.UUID
import kotlin.Pair
import kotlin.Unit
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewFilter

/**
 * Обертка для команд по загрузке и обработкке данных сущностей приложении "Отзывы".
 */
interface ReviewCommandWrapper {

    /**
     * Метод для создания команды получения списка сущностей отзыва.
     */
    fun getListCommand(): BaseListObservableCommand<PagedListResult<BaseItem<Any>>, ReviewFilter, DataRefreshedCallback>

    /**
     * Возвращает список отзывов по фильтру.
     */
    fun getReviews(filter: ReviewListFilter): Observable<Pair<List<ReviewViewModel>, Boolean>>

    /**
     * Возвращает количество непрочитанных отзывов по идентификатору группы.
     */
    fun getReviewUnreadCount(groupUuid: UUID?): Observable<Int>

    /**
     * Возвращает событие об изменении отзыва.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    fun getReviewValueEventListener(reviewUuid: UUID, ido: String): Observable<Pair<ReviewViewModel, Boolean>>

    /**
     * Подписывается на счетчики непрочитанных сообщений по отзывам
     */
    fun setReviewCallback(): Observable<Boolean>

    /**
     * Возвращает количество непрочитанных отзывов.
     */
    fun reviewUnreadCount(): Int

    /**
     * Обновляет счетчики непрочитанных сообщений по отзывам
     */
    fun updateReviewUnreadCount(groupUuid: UUID?)

    /**
     * Создаёт отзыв.
     *
     * @param purchaseCombinedId Текстовый идентификатор покупки.
     * @param saleId ИД продажи покупки.
     * @param groupUuid Uuid группы подразделений.
     * @return Данные отзыва.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    fun create(purchaseCombinedId: String, saleId: Long, groupUuid: UUID): Observable<ReviewViewModel>

    /**
     * Возвращает рейтинг для сети точек продаж по идентификатору родительской компании.
     */
    fun getChainOverallRating(parentCompanyId: Int): Observable<Float>

    /**
     * Проверяет не был ли создан публичный отзыв в дочерней компании, если забанен главный.
     */
    fun isWithoutPublish(groupUuid: UUID): Single<Boolean>

    /**
     * Выполняет сохранение модели в хранилище.
     *
     * @param entity Модель.
     * @return Модель.
     */
    fun update(entity: ReviewViewModel): Single<ReviewViewModel>

    /**
     * Выполняет удаление данных отзыва.
     *
     * @param uuid Идентификатор отзыва.
     */
    fun delete(uuid: UUID): Completable

    /**
     * Устанавливает лайк отзыву.
     *
     * @param uuid Идентификатор отзыва.
     * @param reaction Тип реакции.
     */
    fun setLike(uuid: UUID, reaction: UserReactionReview): Completable

    /**
     * Помечает ответ как прочтенный.
     *
     * @param uuid Идентификатор отзыва.
     */
    fun markAnswerAsRead(uuid: UUID): Completable

    /**
     * Начать редактирование отзыва.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus>

    /**
     * Отменить редактирование отзыва.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus>

    /**
     * Сохранить отредактированный отзыв.
     *
     * @param reviewUuid Идентификатор отзыва.
     */
    fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel>

    /**
     * Возвращает событие об ошибке сервиса
     */
    fun getReviewServiceUnavailableErrorEvent(): Observable<Unit>
}
