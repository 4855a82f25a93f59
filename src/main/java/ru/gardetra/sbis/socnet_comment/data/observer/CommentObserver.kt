package ru.gardetra.sbis.socnet_comment.data.observer

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.comments.generated.CommentCallback
import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.SubscriptionSocnet

/**
 * Наблюдатель изменений комментариев документа через контроллер комментариев [controller].
 */
class CommentObserver(private val controller: DependencyProvider<CommentsController>) {

    /**
     * События изменения комментариев документа [documentUuid] (параметры события контроллера). Подписка контроллера
     * снимается, когда наблюдение прекращается.
     */
    fun observe(documentUuid: UUID): Observable<HashMap<String, String>> = Observable.create { emitter ->
        val callback = object : CommentCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                emitter.onNext(param)
            }
        }
        val subscription: SubscriptionSocnet? = controller.get().setCallbackNew(documentUuid, callback)
        subscription?.enable()
        emitter.setCancellable { subscription?.disable() }
    }
}
