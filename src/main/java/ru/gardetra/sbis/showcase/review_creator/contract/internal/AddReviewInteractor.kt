package ru.gardetra.sbis.showcase.review_creator.contract.internal

import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.TipsData
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 *Интерфейс для AddReviewInteractorImpl
 *
 */
internal interface AddReviewInteractor: PaymentInteractor {

    /**
     * Review command wrapper that this interactor works through. Only one review can be open for
     * editing at a time, so each beginEditMessage should end in commitEditMessage or
     * cancelEditMessage before the next edit begins.
     */
    val commandWrapper: ReviewCommandWrapper

    /**
     * Признак авторизован ли клиент
     *
     * @return true если да, иначе false
     */
    val isAuthorized: Boolean

    /**
     * Возвращает, может ли существать отзыв, закрепленный за группой,
     * только как приватный
     * */
    fun isReviewCanBeOnlyPrivate(groupUuid: UUID) : Single<Boolean>

    /**
     * Возвращает возможные варианты "на чай" в зависимости от суммы заказа
     *
     *  @return в качестве результата Single для группы информация о возможности разместить
     *  "чаевые отзывы"
     */
    fun getTipsData(orderSum: BigDecimal): Single<TipsData>

    /**
     * Возвращает доступные способы оплаты чаевых
     */
    fun getPaymentOptionsForTips(): Single<List<PaymentOption>>

    /**
     * Запрос на начало редактирования сообщения [reviewUuid]
     */

    fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus>

    /**
     * Создание команды редактирования отзыва
     * правило - можно открыть только один отзыв для правки
     * в один момент времени,
     * в этом случае параметр [reviewUuid] не используется
     */
    fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel>

    /**
     * Удаляет команду редактирования отзыва
     * */
    fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus>

}
