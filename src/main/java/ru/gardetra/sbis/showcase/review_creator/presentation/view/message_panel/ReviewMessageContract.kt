package ru.gardetra.sbis.showcase.review_creator.presentation.view.message_panel

import io.reactivex.Single

import java.util.UUID

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.message_panel.decl.EditArguments

/**
 *  Контракт для общения с Presenter'ом.
 */
internal interface ReviewMessageContract {

    /** Сохранить текущее значение отзыва */
    fun saveDraft(text: String)

    /** Сохранить текущее значение отзыва */
    fun saveReview(text: String): ReviewViewModel

    /** Получить сохраненный отзыв */
    fun getReview(): ReviewViewModel

    /** Начать редактирование [ReviewViewModel] с данным uuid */
    fun beginEditMessage(
        reviewUuid: UUID
    ): Single<CommandStatus>

    /** Закончить редактирование [ReviewViewModel]  */
    fun commitEditMessage(editArguments: EditArguments): Single<out ReviewViewModel>

    /** Отменить редактирование [ReviewViewModel] с данным uuid */
    fun cancelEditMessage(
        reviewUuid: UUID
    ): Single<CommandStatus>
}
