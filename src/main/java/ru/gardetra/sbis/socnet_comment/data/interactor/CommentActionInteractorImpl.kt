/*
 * Runs each comment action (delete, delete for me, resend) as a Single that calls the repository
 * on the RxJava io scheduler and delivers the result on the Android main thread. All three go
 * through onBackground, so the repository is not touched until someone subscribes.
 */
package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository

/**
 * Действия над комментариями через [repository]: вызовы идут в фоне, результат - в главном потоке.
 */
class CommentActionInteractorImpl(private val repository: CommentRepository) : CommentActionInteractor {

    override fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean): Single<Boolean> =
        onBackground { repository.delete(documentUuid, themeUuid, messageUuid, withAnswers) }

    override fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Single<Boolean> =
        onBackground { repository.deleteForMe(documentUuid, messageUuid) }

    override fun resend(messageUuid: UUID): Single<MessageResult> =
        onBackground { repository.resend(messageUuid) }

    /**
     * fromCallable defers the action until subscription and turns a thrown exception into onError;
     * T : Any because a Single cannot emit null.
     */
    private fun <T : Any> onBackground(action: () -> T): Single<T> =
        Single.fromCallable { action() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
