package ru.gardetra.sbis.showcase.reviewlist.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewFilter

/**
 * Данные списка отзывов: страницы отзывов, рейтинг сети и её точки, голоса за отзывы.
 */
internal interface ReviewListInteractor : SabyClientsPaginationContract.Interactor2<BaseItem<Any>, ReviewFilter> {

    /** Пользователь авторизован. */
    fun isAuthorized(): Boolean

    /** Общий рейтинг сети; пусто, если экран открыт не для сети. */
    fun getChainOverallRating(): Observable<Float>

    /** Точки сети с их рейтингом; пусто, если экран открыт не для сети. */
    fun getChainCompanies(sppUuid: UUID?): Observable<List<BaseItem<Any>>>

    /** Поставить отзыву [uuid] реакцию [reaction]. */
    fun setLike(uuid: UUID, reaction: UserReactionReview): Completable

    /** Подписаться на обновление данных списка отзывов. */
    fun subscribeDataRefreshed(callback: DataRefreshedCallback): Observable<Subscription>
}
