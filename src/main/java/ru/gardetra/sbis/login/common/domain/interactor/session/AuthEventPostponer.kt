package ru.gardetra.sbis.login.common.domain.interactor.session

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.DomainProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Позволяет отложить публикацию события входа, пока не вызван [onUiActionsCompleted].
 * Тогда событие передаётся подписчикам [target].
 */
class AuthEventPostponer @Inject constructor(private val domainProvider: DomainProvider) {
    /** Выходной аутентификационный обсервер. */
    var target: PublishSubject<AuthEvent>? = null
        /**
         * Assignable only from within this module.
         */
        internal set
    fun onUiActionsCompleted() {
        val event = AuthEvent(
            AuthEvent.EventType.LOGIN, domainProvider.getOrEmpty(),
            false, true, false)
        // Dropped while target is null; PublishSubject keeps no history, so later subscribers
        // never receive this event.
        target?.onNext(event)
    }
}
